/*
 * Builds the concrete fragment_buy binding: one walk of the inflated tree fills 28 slots, where
 * slots 1, 3 and 4 hold child bindings for included layouts and the rest are views handed to the
 * parent's fields. The layout has no expressions of its own, so rebinding means coordinating the
 * three children: invalidation, pending checks, lifecycle owner and execution go to each of them
 * in the order toolbar, time, goods. A dirty-flag word guarded by the instance lock keeps one bit
 * per child plus a full-refresh bit, and change reports from the children set their bits and lead
 * to a rebind.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evsaza.R;

public class FragmentBuyBindingImpl extends FragmentBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 28 equals the slot count given to mapBindings; each include entry names the index of the
    // containing view, the include tags, the slots to fill and the layout ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, 
            new String[] {"top_commodity_toolbar"},
            new int[] {1},
            new int[] {R.layout.top_commodity_toolbar});
    // Slot 2 is the inner LinearLayout kept as mboundView2; both includes sit under it and fill
    // slots 3 and 4 in tag order.
    sIncludes.setIncludes(2, 
            new String[] {"layout_main_time", "item_center_goods"},
            new int[] {3, 4},
            new int[] {R.layout.layout_main_time, R.layout.item_center_goods});
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 5 to 27; each index must match the bindings index used for its
    // field in the private constructor.
    sViewsWithIds.put(R.id.smart_refresh_layout, 5);
    sViewsWithIds.put(R.id.app_bar_layout, 6);
    sViewsWithIds.put(R.id.iv_top, 7);
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(R.id.recycler_view_top, 9);
    sViewsWithIds.put(R.id.ll_buy_vegetables, 10);
    sViewsWithIds.put(R.id.iv_tik_tok_live, 11);
    sViewsWithIds.put(R.id.iv_celebrity_special_session, 12);
    sViewsWithIds.put(R.id.iv_right_top, 13);
    sViewsWithIds.put(R.id.iv_distance_index, 14);
    sViewsWithIds.put(R.id.recycler_view_left, 15);
    sViewsWithIds.put(R.id.recycler_view_right, 16);
    sViewsWithIds.put(R.id.ll_app, 17);
    sViewsWithIds.put(R.id.ll_tao_bao, 18);
    sViewsWithIds.put(R.id.iv_switch_tb, 19);
    sViewsWithIds.put(R.id.ll_jd, 20);
    sViewsWithIds.put(R.id.iv_switch_jd, 21);
    sViewsWithIds.put(R.id.ll_pdd, 22);
    sViewsWithIds.put(R.id.iv_switch_pdd, 23);
    sViewsWithIds.put(R.id.ll_tiktok, 24);
    sViewsWithIds.put(R.id.iv_switch_tiktok, 25);
    sViewsWithIds.put(R.id.tablayout, 26);
    sViewsWithIds.put(R.id.vp_data, 27);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public FragmentBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each include is observed as a local field, in slot order.
    super(bindingComponent, root, 3
      , (com.google.android.material.appbar.AppBarLayout) bindings[6]
      , (com.youth.banner.Banner) bindings[8]
      , (com.evsaza.databinding.ItemCenterGoodsBinding) bindings[4]
      , (com.evsaza.databinding.LayoutMainTimeBinding) bindings[3]
      , (com.evsaza.databinding.TopCommodityToolbarBinding) bindings[1]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[24]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (androidx.recyclerview.widget.RecyclerView) bindings[16]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
      , (com.google.android.material.tabs.TabLayout) bindings[26]
      , (androidx.viewpager2.widget.ViewPager2) bindings[27]
      );
    // Each child is marked as contained by this binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.includeToolBar);
    setContainedBinding(this.includeTime);
    setContainedBinding(this.includeGoods);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    // Clears the tags on both bound layouts, the markers used while mapping; setRootTag then
    // records this binding on the root.
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; assigning it drops pending child bits, since the children
        // are invalidated just below.
        mDirtyFlags = 0x8L;
    }
    includeToolBar.invalidateAll();
    includeTime.invalidateAll();
    includeGoods.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked only after this binding's own flags are zero, and the first one with
    // pending work ends the check.
    if (includeToolBar.hasPendingBindings()) {
        return true;
    }
    if (includeTime.hasPendingBindings()) {
        return true;
    }
    if (includeGoods.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; every call reports true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner so it can observe with it too.
    includeToolBar.setLifecycleOwner(lifecycleOwner);
    includeTime.setLifecycleOwner(lifecycleOwner);
    includeGoods.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the include order, 0 toolbar, 1 time, 2 goods; any other id returns
    // false and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolBar((com.evsaza.databinding.TopCommodityToolbarBinding) object, fieldId);
      case 1 :
        return onChangeIncludeTime((com.evsaza.databinding.LayoutMainTimeBinding) object, fieldId);
      case 2 :
        return onChangeIncludeGoods((com.evsaza.databinding.ItemCenterGoodsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolBar(com.evsaza.databinding.TopCommodityToolbarBinding IncludeToolBar, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Example: the word is 0x8 after invalidateAll and the toolbar reports a change, so it
          // becomes 0x9; returning true lets the base class schedule a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeTime(com.evsaza.databinding.LayoutMainTimeBinding IncludeTime, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 1 is the time include; if the toolbar has already set 0x1, this makes the word
          // 0x3.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeGoods(com.evsaza.databinding.ItemCenterGoodsBinding IncludeGoods, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 2 is the goods include; with all three children reported and no full refresh, the
          // word is 0x7.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the children run, so a report arriving during their execution sets a
        // fresh bit instead of being lost.
        mDirtyFlags = 0;
    }
    // Runs each child's pending bindings in the same order the other methods use: toolbar, time,
    // goods.
    executeBindingsOn(includeToolBar);
    executeBindingsOn(includeTime);
    executeBindingsOn(includeGoods);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeToolBar
      flag 1 (0x2L): includeTime
      flag 2 (0x4L): includeGoods
      flag 3 (0x8L): null
    flag mapping end*/
}
