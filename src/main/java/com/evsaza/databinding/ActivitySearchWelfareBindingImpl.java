/*
 * Builds the activity_search_welfare binding from a 26-slot map: the root LinearLayout in slot 0
 * and 25 id views in slots 1 to 25. It reorders those slots into the superclass's alphabetical
 * parameter list. With no includes, variables or expressions, the binding state is one dirty bit,
 * set on construction and cleared by executeBindings.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class ActivitySearchWelfareBindingImpl extends ActivitySearchWelfareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so only id lookups are needed.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run 1 to 25 and must match the indexes cast in the private constructor; adding
    // a view means renumbering both places and raising the count of 26.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_search_order, 2);
    sViewsWithIds.put(R.id.tv_search, 3);
    sViewsWithIds.put(R.id.rl_top, 4);
    sViewsWithIds.put(R.id.iv_recent_clear, 5);
    sViewsWithIds.put(R.id.label_history, 6);
    sViewsWithIds.put(R.id.tv_no_history, 7);
    sViewsWithIds.put(R.id.iv_refresh_hot, 8);
    sViewsWithIds.put(R.id.recycler_view_hot, 9);
    sViewsWithIds.put(R.id.ll_bottom, 10);
    sViewsWithIds.put(R.id.rl_taobao, 11);
    sViewsWithIds.put(R.id.tv_taobao, 12);
    sViewsWithIds.put(R.id.tv_taobao_line, 13);
    sViewsWithIds.put(R.id.rl_jingdong, 14);
    sViewsWithIds.put(R.id.tv_jingdong, 15);
    sViewsWithIds.put(R.id.tv_jingdong_line, 16);
    sViewsWithIds.put(R.id.rl_pdd, 17);
    sViewsWithIds.put(R.id.tv_pdd, 18);
    sViewsWithIds.put(R.id.tv_pdd_line, 19);
    sViewsWithIds.put(R.id.rl_tiktok, 20);
    sViewsWithIds.put(R.id.tv_tiktok, 21);
    sViewsWithIds.put(R.id.tv_tiktok_line, 22);
    sViewsWithIds.put(R.id.syn_ll, 23);
    sViewsWithIds.put(R.id.smart_refresh_layout, 24);
    sViewsWithIds.put(R.id.recycler_view, 25);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySearchWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots: the root plus 25 id views; this(...) builds them before super runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivitySearchWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameters, not slot order. For example,
    // etSearchOrder comes first from slot 2, and recyclerView takes slot 25 while recyclerViewHot
    // takes slot 9. The 0 means no observed fields.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[8]
      , (com.donkingliang.labels.LabelsView) bindings[6]
      , (android.widget.LinearLayout) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[25]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.RelativeLayout) bindings[14]
      , (android.widget.RelativeLayout) bindings[17]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[20]
      , (android.widget.RelativeLayout) bindings[4]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
      , (com.evsaza.ymdj_client.weight.SynthesisLinearLayout) bindings[23]
      , (android.widget.TextView) bindings[15]
      , (android.view.View) bindings[16]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[18]
      , (android.view.View) bindings[19]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[12]
      , (android.view.View) bindings[13]
      , (android.widget.TextView) bindings[21]
      , (android.view.View) bindings[22]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag used during mapping; setRootTag then keeps the binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the single bit and schedules a pass that only
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh is the only kind of dirty state this binding has.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever reaches here, and the result is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is written; clearing the bit alone makes hasPendingBindings false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
