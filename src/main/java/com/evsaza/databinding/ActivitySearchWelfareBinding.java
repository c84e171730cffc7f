/*
 * Gives typed access to the 25 views with ids in layout activity_search_welfare and offers static
 * factories that inflate the layout or wrap a view already inflated from it. The fields are final
 * and set once by the generated subclass, which passes the views in this constructor's parameter
 * order. That order is alphabetical by field name. The layout declares no variables, so views are
 * driven only through these fields.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.evsaza.R;
import com.evsaza.ymdj_client.weight.SynthesisLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout activity_search_welfare.
 */
public abstract class ActivitySearchWelfareBinding extends ViewDataBinding {
  /**
   * This is the only editable text field among the bound views.
   */
  @NonNull
  public final EditText etSearchOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecentClear;

  @NonNull
  public final ImageView ivRefreshHot;

  /**
   * LabelsView from an external labels library, not a platform view.
   */
  @NonNull
  public final LabelsView labelHistory;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A separate list from recyclerViewHot; the two are found by different ids and must not be mixed
   * up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second, independent list, distinct from recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewHot;

  /**
   * Four RelativeLayouts share the rl prefix, each paired with a TextView and a plain View of
   * matching name further down.
   */
  @NonNull
  public final RelativeLayout rlJingdong;

  @NonNull
  public final RelativeLayout rlPdd;

  @NonNull
  public final RelativeLayout rlTaobao;

  @NonNull
  public final RelativeLayout rlTiktok;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * SmartRefreshLayout from the smart refresh library, held as its concrete type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SynthesisLinearLayout synLl;

  @NonNull
  public final TextView tvJingdong;

  /**
   * The four fields ending in Line are typed as plain View, so no text methods are available on
   * them without a cast.
   */
  @NonNull
  public final View tvJingdongLine;

  /**
   * A TextView kept next to labelHistory in the field list.
   */
  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvPdd;

  @NonNull
  public final View tvPddLine;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTaobao;

  @NonNull
  public final View tvTaobaoLine;

  @NonNull
  public final TextView tvTiktok;

  @NonNull
  public final View tvTiktokLine;

  /**
   * Parameters run alphabetically by field name; a subclass must pass views in exactly this order,
   * or fields get the wrong view or the cast fails.
   */
  protected ActivitySearchWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchOrder, ImageView ivBack, ImageView ivRecentClear, ImageView ivRefreshHot,
      LabelsView labelHistory, LinearLayout llBottom, RecyclerView recyclerView,
      RecyclerView recyclerViewHot, RelativeLayout rlJingdong, RelativeLayout rlPdd,
      RelativeLayout rlTaobao, RelativeLayout rlTiktok, RelativeLayout rlTop,
      SmartRefreshLayout smartRefreshLayout, SynthesisLinearLayout synLl, TextView tvJingdong,
      View tvJingdongLine, TextView tvNoHistory, TextView tvPdd, View tvPddLine, TextView tvSearch,
      TextView tvTaobao, View tvTaobaoLine, TextView tvTiktok, View tvTiktokLine) {
    // The subclass passes 0 here, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchOrder = etSearchOrder;
    this.ivBack = ivBack;
    this.ivRecentClear = ivRecentClear;
    this.ivRefreshHot = ivRefreshHot;
    this.labelHistory = labelHistory;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.recyclerViewHot = recyclerViewHot;
    this.rlJingdong = rlJingdong;
    this.rlPdd = rlPdd;
    this.rlTaobao = rlTaobao;
    this.rlTiktok = rlTiktok;
    this.rlTop = rlTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.synLl = synLl;
    this.tvJingdong = tvJingdong;
    this.tvJingdongLine = tvJingdongLine;
    this.tvNoHistory = tvNoHistory;
    this.tvPdd = tvPdd;
    this.tvPddLine = tvPddLine;
    this.tvSearch = tvSearch;
    this.tvTaobao = tvTaobao;
    this.tvTaobaoLine = tvTaobaoLine;
    this.tvTiktok = tvTiktok;
    this.tvTiktokLine = tvTiktokLine;
  }

  @NonNull
  public static ActivitySearchWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySearchWelfareBinding>inflateInternal(inflater, R.layout.activity_search_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivitySearchWelfareBinding>inflateInternal(inflater, R.layout.activity_search_welfare, null, false, component);
  }

  public static ActivitySearchWelfareBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_search_welfare.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchWelfareBinding)bind(component, view, R.layout.activity_search_welfare);
  }
}
