/*
 * Translates between Android layout resource ids, the string tags that data-binding layouts carry
 * on their root views, and concrete ViewDataBinding classes for this module. A static
 * SparseIntArray first turns an R.layout id into a dense internal id from 1 to 71. getDataBinder
 * then checks the root view's tag and hands that id to one of two switch methods, split at 50 ids
 * each, which either construct the matching binding or throw on a tag mismatch. getLayoutId runs
 * the reverse path, from tag string back to R.layout id, and convertBrIdToString maps small
 * binding-variable ids to their names; both read lazily loaded holder classes. All tables are
 * static and only read after class initialization, so calls need no particular order.
 */
package com.evsaza;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaza.databinding.AcAboutUsBindingImpl;
import com.evsaza.databinding.AcAddAuthorizationBindingImpl;
import com.evsaza.databinding.AcAddDeviceBindingImpl;
import com.evsaza.databinding.AcAddExpressDeliveryInformationBindingImpl;
import com.evsaza.databinding.AcAddressManagementBindingImpl;
import com.evsaza.databinding.AcAgencyPurchaseBindingImpl;
import com.evsaza.databinding.AcAllOrderListBindingImpl;
import com.evsaza.databinding.AcAuthorizationManagementBindingImpl;
import com.evsaza.databinding.AcBindHousingEstateBindingImpl;
import com.evsaza.databinding.AcBuyVegetablesBindingImpl;
import com.evsaza.databinding.AcChargeOrderListBindingImpl;
import com.evsaza.databinding.AcConsignmentBindingImpl;
import com.evsaza.databinding.AcCouponBindingImpl;
import com.evsaza.databinding.AcCreateAddressBindingImpl;
import com.evsaza.databinding.AcEditAddressBindingImpl;
import com.evsaza.databinding.AcExpressDeliveryBindingImpl;
import com.evsaza.databinding.AcHomeAdvertisementBindingImpl;
import com.evsaza.databinding.AcLoginBindingImpl;
import com.evsaza.databinding.AcMainBindingImpl;
import com.evsaza.databinding.AcMallOrderListBindingImpl;
import com.evsaza.databinding.AcMessageBindingImpl;
import com.evsaza.databinding.AcMessageChildBindingImpl;
import com.evsaza.databinding.AcMineBoxBindingImpl;
import com.evsaza.databinding.AcOrderDetailBindingImpl;
import com.evsaza.databinding.AcOutSourcingStrategyBindingImpl;
import com.evsaza.databinding.AcPaymentSuccessfulBindingImpl;
import com.evsaza.databinding.AcPersonInformationBindingImpl;
import com.evsaza.databinding.AcReceiveCouponBindingImpl;
import com.evsaza.databinding.AcRecommendBindingImpl;
import com.evsaza.databinding.AcReplacementOrderBindingImpl;
import com.evsaza.databinding.AcScanBindingImpl;
import com.evsaza.databinding.AcSearchHousingEstateBindingImpl;
import com.evsaza.databinding.AcSelectCityBindingImpl;
import com.evsaza.databinding.AcSelectCouponBindingImpl;
import com.evsaza.databinding.AcSelectStoreBindingImpl;
import com.evsaza.databinding.AcSendExpressOrderBindingImpl;
import com.evsaza.databinding.AcSettingBindingImpl;
import com.evsaza.databinding.AcSplashBindingImpl;
import com.evsaza.databinding.AcTakeAwayBindingImpl;
import com.evsaza.databinding.AcTestBindingImpl;
import com.evsaza.databinding.AcTiktokMainBindingImpl;
import com.evsaza.databinding.AcTiktokMainNewBindingImpl;
import com.evsaza.databinding.AcUniversalHelpBindingImpl;
import com.evsaza.databinding.AcWebviewBindingImpl;
import com.evsaza.databinding.ActivityCustomScannerBindingImpl;
import com.evsaza.databinding.ActivityLoginFullscreenBindingImpl;
import com.evsaza.databinding.ActivityPddWebViewBindingImpl;
import com.evsaza.databinding.ActivitySearchWelfareBindingImpl;
import com.evsaza.databinding.ActivityTaoBaoWebViewBindingImpl;
import com.evsaza.databinding.ActivityWeChatBindPhoneBindingImpl;
import com.evsaza.databinding.ActivityWebBindingImpl;
import com.evsaza.databinding.BaseToolbarBindingImpl;
import com.evsaza.databinding.BottomPaySubmitBindingImpl;
import com.evsaza.databinding.FragmentBuyBindingImpl;
import com.evsaza.databinding.FragmentBuyGoodsChildBindingImpl;
import com.evsaza.databinding.FragmentChargeBindingImpl;
import com.evsaza.databinding.FragmentCouponChildBindingImpl;
import com.evsaza.databinding.FragmentHomeBindingImpl;
import com.evsaza.databinding.FragmentMallOrderChildBindingImpl;
import com.evsaza.databinding.FragmentMineBindingImpl;
import com.evsaza.databinding.FragmentOrderChildBindingImpl;
import com.evsaza.databinding.FragmentTiktokGoodsBindingImpl;
import com.evsaza.databinding.FragmentTiktokGoodsChildBindingImpl;
import com.evsaza.databinding.FragmentTiktokliveBroadcastBindingImpl;
import com.evsaza.databinding.HeadTiktokSearchBindingImpl;
import com.evsaza.databinding.ItemCenterGoodsBindingImpl;
import com.evsaza.databinding.ItemNumBindingImpl;
import com.evsaza.databinding.ItemRadioBindingImpl;
import com.evsaza.databinding.LayoutMainTimeBindingImpl;
import com.evsaza.databinding.LayoutToolbarBindingImpl;
import com.evsaza.databinding.TopCommodityToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table it reads is static and filled once during class
 * initialization, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 71 in the same order as the static lookup below. They start
   * at 1, not 0, because SparseIntArray.get returns 0 for an absent key and getDataBinder treats 0
   * as an unknown layout; any renumbering must keep every id positive and unique.
   */
  private static final int LAYOUT_ACABOUTUS = 1;

  private static final int LAYOUT_ACADDAUTHORIZATION = 2;

  private static final int LAYOUT_ACADDDEVICE = 3;

  private static final int LAYOUT_ACADDEXPRESSDELIVERYINFORMATION = 4;

  private static final int LAYOUT_ACADDRESSMANAGEMENT = 5;

  private static final int LAYOUT_ACAGENCYPURCHASE = 6;

  private static final int LAYOUT_ACALLORDERLIST = 7;

  private static final int LAYOUT_ACAUTHORIZATIONMANAGEMENT = 8;

  private static final int LAYOUT_ACBINDHOUSINGESTATE = 9;

  private static final int LAYOUT_ACBUYVEGETABLES = 10;

  private static final int LAYOUT_ACCHARGEORDERLIST = 11;

  private static final int LAYOUT_ACCONSIGNMENT = 12;

  private static final int LAYOUT_ACCOUPON = 13;

  private static final int LAYOUT_ACCREATEADDRESS = 14;

  private static final int LAYOUT_ACEDITADDRESS = 15;

  private static final int LAYOUT_ACEXPRESSDELIVERY = 16;

  private static final int LAYOUT_ACHOMEADVERTISEMENT = 17;

  private static final int LAYOUT_ACLOGIN = 18;

  private static final int LAYOUT_ACMAIN = 19;

  private static final int LAYOUT_ACMALLORDERLIST = 20;

  private static final int LAYOUT_ACMESSAGE = 21;

  private static final int LAYOUT_ACMESSAGECHILD = 22;

  private static final int LAYOUT_ACMINEBOX = 23;

  private static final int LAYOUT_ACORDERDETAIL = 24;

  private static final int LAYOUT_ACOUTSOURCINGSTRATEGY = 25;

  private static final int LAYOUT_ACPAYMENTSUCCESSFUL = 26;

  private static final int LAYOUT_ACPERSONINFORMATION = 27;

  private static final int LAYOUT_ACRECEIVECOUPON = 28;

  private static final int LAYOUT_ACRECOMMEND = 29;

  private static final int LAYOUT_ACREPLACEMENTORDER = 30;

  private static final int LAYOUT_ACSCAN = 31;

  private static final int LAYOUT_ACSEARCHHOUSINGESTATE = 32;

  private static final int LAYOUT_ACSELECTCITY = 33;

  private static final int LAYOUT_ACSELECTCOUPON = 34;

  private static final int LAYOUT_ACSELECTSTORE = 35;

  private static final int LAYOUT_ACSENDEXPRESSORDER = 36;

  private static final int LAYOUT_ACSETTING = 37;

  private static final int LAYOUT_ACSPLASH = 38;

  private static final int LAYOUT_ACTAKEAWAY = 39;

  private static final int LAYOUT_ACTEST = 40;

  private static final int LAYOUT_ACTIKTOKMAIN = 41;

  private static final int LAYOUT_ACTIKTOKMAINNEW = 42;

  private static final int LAYOUT_ACUNIVERSALHELP = 43;

  private static final int LAYOUT_ACWEBVIEW = 44;

  private static final int LAYOUT_ACTIVITYCUSTOMSCANNER = 45;

  private static final int LAYOUT_ACTIVITYLOGINFULLSCREEN = 46;

  private static final int LAYOUT_ACTIVITYPDDWEBVIEW = 47;

  private static final int LAYOUT_ACTIVITYSEARCHWELFARE = 48;

  private static final int LAYOUT_ACTIVITYTAOBAOWEBVIEW = 49;

  /**
   * Value 50 is the last id routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0, so
   * its case belongs in that method's switch.
   */
  private static final int LAYOUT_ACTIVITYWECHATBINDPHONE = 50;

  /**
   * Value 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * Moving a constant across the 50/51 boundary without moving its case makes getDataBinder return
   * null for that layout.
   */
  private static final int LAYOUT_ACTIVITYWEB = 51;

  private static final int LAYOUT_BASETOOLBAR = 52;

  private static final int LAYOUT_BOTTOMPAYSUBMIT = 53;

  private static final int LAYOUT_FRAGMENTBUY = 54;

  private static final int LAYOUT_FRAGMENTBUYGOODSCHILD = 55;

  private static final int LAYOUT_FRAGMENTCHARGE = 56;

  private static final int LAYOUT_FRAGMENTCOUPONCHILD = 57;

  private static final int LAYOUT_FRAGMENTHOME = 58;

  private static final int LAYOUT_FRAGMENTMALLORDERCHILD = 59;

  private static final int LAYOUT_FRAGMENTMINE = 60;

  private static final int LAYOUT_FRAGMENTORDERCHILD = 61;

  private static final int LAYOUT_FRAGMENTTIKTOKGOODS = 62;

  private static final int LAYOUT_FRAGMENTTIKTOKGOODSCHILD = 63;

  private static final int LAYOUT_FRAGMENTTIKTOKLIVEBROADCAST = 64;

  private static final int LAYOUT_HEADTIKTOKSEARCH = 65;

  private static final int LAYOUT_ITEMCENTERGOODS = 66;

  private static final int LAYOUT_ITEMNUM = 67;

  private static final int LAYOUT_ITEMRADIO = 68;

  private static final int LAYOUT_LAYOUTMAINTIME = 69;

  private static final int LAYOUT_LAYOUTTOOLBAR = 70;

  /**
   * Highest internal id; the SparseIntArray and HashMap below are both sized for exactly this many
   * entries. Ids up to 100 would still map to bucket 1, but an id of 101 would compute bucket 2,
   * which getDataBinder's switch has no case for.
   */
  private static final int LAYOUT_TOPCOMMODITYTOOLBAR = 71;

  /**
   * Maps an R.layout resource id to one of the internal ids above. The initial capacity of 71
   * matches the number of put calls, so filling it needs no array growth. Lookups are binary
   * searches over sorted keys, so any resource id is accepted and unknown ones yield 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each entry pairs a resource id with its internal id; the pair must stay consistent with the
    // case labels in the two switch methods and with the tag literals in InnerLayoutIdLookup. A
    // duplicate key here would silently replace the earlier mapping, since put overwrites.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_about_us, LAYOUT_ACABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_authorization, LAYOUT_ACADDAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_device, LAYOUT_ACADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_express_delivery_information, LAYOUT_ACADDEXPRESSDELIVERYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_address_management, LAYOUT_ACADDRESSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_agency_purchase, LAYOUT_ACAGENCYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_all_order_list, LAYOUT_ACALLORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_authorization_management, LAYOUT_ACAUTHORIZATIONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_bind_housing_estate, LAYOUT_ACBINDHOUSINGESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_buy_vegetables, LAYOUT_ACBUYVEGETABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_charge_order_list, LAYOUT_ACCHARGEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_consignment, LAYOUT_ACCONSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_coupon, LAYOUT_ACCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_create_address, LAYOUT_ACCREATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_edit_address, LAYOUT_ACEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_express_delivery, LAYOUT_ACEXPRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_home_advertisement, LAYOUT_ACHOMEADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_login, LAYOUT_ACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_main, LAYOUT_ACMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_mall_order_list, LAYOUT_ACMALLORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_message, LAYOUT_ACMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_message_child, LAYOUT_ACMESSAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_mine_box, LAYOUT_ACMINEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_order_detail, LAYOUT_ACORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_out_sourcing_strategy, LAYOUT_ACOUTSOURCINGSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_payment_successful, LAYOUT_ACPAYMENTSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_person_information, LAYOUT_ACPERSONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_receive_coupon, LAYOUT_ACRECEIVECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_recommend, LAYOUT_ACRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_replacement_order, LAYOUT_ACREPLACEMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_scan, LAYOUT_ACSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_search_housing_estate, LAYOUT_ACSEARCHHOUSINGESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_select_city, LAYOUT_ACSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_select_coupon, LAYOUT_ACSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_select_store, LAYOUT_ACSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_send_express_order, LAYOUT_ACSENDEXPRESSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_setting, LAYOUT_ACSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_splash, LAYOUT_ACSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_take_away, LAYOUT_ACTAKEAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_test, LAYOUT_ACTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_tiktok_main, LAYOUT_ACTIKTOKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_tiktok_main_new, LAYOUT_ACTIKTOKMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_universal_help, LAYOUT_ACUNIVERSALHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_webview, LAYOUT_ACWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_scanner, LAYOUT_ACTIVITYCUSTOMSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_fullscreen, LAYOUT_ACTIVITYLOGINFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdd_web_view, LAYOUT_ACTIVITYPDDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_welfare, LAYOUT_ACTIVITYSEARCHWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tao_bao_web_view, LAYOUT_ACTIVITYTAOBAOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_chat_bind_phone, LAYOUT_ACTIVITYWECHATBINDPHONE);
    // activity_web gets internal id 51, the first layout whose binding is built by
    // internalGetViewDataBinding1 instead of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_pay_submit, LAYOUT_BOTTOMPAYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_goods_child, LAYOUT_FRAGMENTBUYGOODSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge, LAYOUT_FRAGMENTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_child, LAYOUT_FRAGMENTCOUPONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_order_child, LAYOUT_FRAGMENTMALLORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_child, LAYOUT_FRAGMENTORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok_goods, LAYOUT_FRAGMENTTIKTOKGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok_goods_child, LAYOUT_FRAGMENTTIKTOKGOODSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktoklive_broadcast, LAYOUT_FRAGMENTTIKTOKLIVEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_tiktok_search, LAYOUT_HEADTIKTOKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_goods, LAYOUT_ITEMCENTERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_num, LAYOUT_ITEMNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_time, LAYOUT_LAYOUTMAINTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    // Last of the 71 entries, matching the highest internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_commodity_toolbar, LAYOUT_TOPCOMMODITYTOOLBAR);
  }

  /**
   * Builds the binding for internal ids 1 through 50. For the matching case it compares a fixed
   * tag literal to the root view's tag, returns a new binding built from the component and view on
   * a match, and otherwise throws IllegalArgumentException naming the layout and the tag received.
   * The caller has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases follow the order of the constants; an id outside 1 to 50 matches no case and falls
    // through to the null return below.
    switch(internalId) {
      case  LAYOUT_ACABOUTUS: {
        // The literal sits on the left of equals, so the test works for any tag object; a tag that
        // is not an equal String, such as another layout's name or a different suffix, fails. For
        // example, a view tagged layout/ac_main_0 passed with the resource id of ac_about_us
        // reaches this case as id 1 and throws.
        if ("layout/ac_about_us_0".equals(tag)) {
          return new AcAboutUsBindingImpl(component, view);
        }
        // Throwing here keeps a view from the wrong layout distinct from a layout this mapper does
        // not know, which yields null instead; string concatenation prints any tag object in the
        // message.
        throw new IllegalArgumentException("The tag for ac_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDAUTHORIZATION: {
        // Every case follows this pattern and differs only in the literal, the binding class and
        // the message; renaming a layout means updating all three together with its entry in
        // InnerLayoutIdLookup.
        if ("layout/ac_add_authorization_0".equals(tag)) {
          return new AcAddAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_authorization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDDEVICE: {
        if ("layout/ac_add_device_0".equals(tag)) {
          return new AcAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDEXPRESSDELIVERYINFORMATION: {
        if ("layout/ac_add_express_delivery_information_0".equals(tag)) {
          return new AcAddExpressDeliveryInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_express_delivery_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDRESSMANAGEMENT: {
        if ("layout/ac_address_management_0".equals(tag)) {
          return new AcAddressManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_address_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACAGENCYPURCHASE: {
        if ("layout/ac_agency_purchase_0".equals(tag)) {
          return new AcAgencyPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_agency_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACALLORDERLIST: {
        if ("layout/ac_all_order_list_0".equals(tag)) {
          return new AcAllOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_all_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACAUTHORIZATIONMANAGEMENT: {
        if ("layout/ac_authorization_management_0".equals(tag)) {
          return new AcAuthorizationManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_authorization_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBINDHOUSINGESTATE: {
        if ("layout/ac_bind_housing_estate_0".equals(tag)) {
          return new AcBindHousingEstateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_bind_housing_estate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBUYVEGETABLES: {
        if ("layout/ac_buy_vegetables_0".equals(tag)) {
          return new AcBuyVegetablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_buy_vegetables is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCHARGEORDERLIST: {
        if ("layout/ac_charge_order_list_0".equals(tag)) {
          return new AcChargeOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_charge_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCONSIGNMENT: {
        if ("layout/ac_consignment_0".equals(tag)) {
          return new AcConsignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_consignment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUPON: {
        if ("layout/ac_coupon_0".equals(tag)) {
          return new AcCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCREATEADDRESS: {
        if ("layout/ac_create_address_0".equals(tag)) {
          return new AcCreateAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_create_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACEDITADDRESS: {
        if ("layout/ac_edit_address_0".equals(tag)) {
          return new AcEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACEXPRESSDELIVERY: {
        if ("layout/ac_express_delivery_0".equals(tag)) {
          return new AcExpressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_express_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACHOMEADVERTISEMENT: {
        if ("layout/ac_home_advertisement_0".equals(tag)) {
          return new AcHomeAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_home_advertisement is invalid. Received: " + tag);
      }
      // Worked path: getDataBinder given R.layout.ac_login finds internal id 18, computes (18 - 1)
      // / 50 = 0, and reaches this case, which requires the tag layout/ac_login_0.
      case  LAYOUT_ACLOGIN: {
        if ("layout/ac_login_0".equals(tag)) {
          return new AcLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMAIN: {
        if ("layout/ac_main_0".equals(tag)) {
          return new AcMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMALLORDERLIST: {
        if ("layout/ac_mall_order_list_0".equals(tag)) {
          return new AcMallOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_mall_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMESSAGE: {
        if ("layout/ac_message_0".equals(tag)) {
          return new AcMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMESSAGECHILD: {
        if ("layout/ac_message_child_0".equals(tag)) {
          return new AcMessageChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_message_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMINEBOX: {
        if ("layout/ac_mine_box_0".equals(tag)) {
          return new AcMineBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_mine_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ACORDERDETAIL: {
        if ("layout/ac_order_detail_0".equals(tag)) {
          return new AcOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACOUTSOURCINGSTRATEGY: {
        if ("layout/ac_out_sourcing_strategy_0".equals(tag)) {
          return new AcOutSourcingStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_out_sourcing_strategy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPAYMENTSUCCESSFUL: {
        if ("layout/ac_payment_successful_0".equals(tag)) {
          return new AcPaymentSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_payment_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPERSONINFORMATION: {
        if ("layout/ac_person_information_0".equals(tag)) {
          return new AcPersonInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_person_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACRECEIVECOUPON: {
        if ("layout/ac_receive_coupon_0".equals(tag)) {
          return new AcReceiveCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_receive_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACRECOMMEND: {
        if ("layout/ac_recommend_0".equals(tag)) {
          return new AcRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACREPLACEMENTORDER: {
        if ("layout/ac_replacement_order_0".equals(tag)) {
          return new AcReplacementOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_replacement_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSCAN: {
        if ("layout/ac_scan_0".equals(tag)) {
          return new AcScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSEARCHHOUSINGESTATE: {
        if ("layout/ac_search_housing_estate_0".equals(tag)) {
          return new AcSearchHousingEstateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_search_housing_estate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSELECTCITY: {
        if ("layout/ac_select_city_0".equals(tag)) {
          return new AcSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSELECTCOUPON: {
        if ("layout/ac_select_coupon_0".equals(tag)) {
          return new AcSelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSELECTSTORE: {
        if ("layout/ac_select_store_0".equals(tag)) {
          return new AcSelectStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_select_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSENDEXPRESSORDER: {
        if ("layout/ac_send_express_order_0".equals(tag)) {
          return new AcSendExpressOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_send_express_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSETTING: {
        if ("layout/ac_setting_0".equals(tag)) {
          return new AcSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSPLASH: {
        if ("layout/ac_splash_0".equals(tag)) {
          return new AcSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTAKEAWAY: {
        if ("layout/ac_take_away_0".equals(tag)) {
          return new AcTakeAwayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_take_away is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEST: {
        if ("layout/ac_test_0".equals(tag)) {
          return new AcTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIKTOKMAIN: {
        if ("layout/ac_tiktok_main_0".equals(tag)) {
          return new AcTiktokMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_tiktok_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIKTOKMAINNEW: {
        if ("layout/ac_tiktok_main_new_0".equals(tag)) {
          return new AcTiktokMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_tiktok_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACUNIVERSALHELP: {
        if ("layout/ac_universal_help_0".equals(tag)) {
          return new AcUniversalHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_universal_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACWEBVIEW: {
        if ("layout/ac_webview_0".equals(tag)) {
          return new AcWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMSCANNER: {
        if ("layout/activity_custom_scanner_0".equals(tag)) {
          return new ActivityCustomScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINFULLSCREEN: {
        if ("layout/activity_login_fullscreen_0".equals(tag)) {
          return new ActivityLoginFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDDWEBVIEW: {
        if ("layout/activity_pdd_web_view_0".equals(tag)) {
          return new ActivityPddWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdd_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHWELFARE: {
        if ("layout/activity_search_welfare_0".equals(tag)) {
          return new ActivitySearchWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAOBAOWEBVIEW: {
        if ("layout/activity_tao_bao_web_view_0".equals(tag)) {
          return new ActivityTaoBaoWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tao_bao_web_view is invalid. Received: " + tag);
      }
      // Internal id 50, the last case this method handles.
      case  LAYOUT_ACTIVITYWECHATBINDPHONE: {
        if ("layout/activity_we_chat_bind_phone_0".equals(tag)) {
          return new ActivityWeChatBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_we_chat_bind_phone is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, that is, lies outside 1 to 50. getDataBinder
    // only sends ids 1 to 50 here, and each of those has a case, so this line is reached only if
    // the constants and the cases drift apart.
    return null;
  }

  /**
   * Same shape as internalGetViewDataBinding0 but for internal ids 51 through 71. The division in
   * getDataBinder fixes the split point, so a case must live in the method whose range holds its
   * constant.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first case here; because (id - 1) / 50 = 1 for ids 51 to 100, getDataBinder
      // routes all of them to this method, although only 51 to 71 have cases.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_BASETOOLBAR: {
        if ("layout/base_toolbar_0".equals(tag)) {
          return new BaseToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMPAYSUBMIT: {
        if ("layout/bottom_pay_submit_0".equals(tag)) {
          return new BottomPaySubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_pay_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUY: {
        if ("layout/fragment_buy_0".equals(tag)) {
          return new FragmentBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYGOODSCHILD: {
        if ("layout/fragment_buy_goods_child_0".equals(tag)) {
          return new FragmentBuyGoodsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_goods_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGE: {
        if ("layout/fragment_charge_0".equals(tag)) {
          return new FragmentChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONCHILD: {
        if ("layout/fragment_coupon_child_0".equals(tag)) {
          return new FragmentCouponChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALLORDERCHILD: {
        if ("layout/fragment_mall_order_child_0".equals(tag)) {
          return new FragmentMallOrderChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_order_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCHILD: {
        if ("layout/fragment_order_child_0".equals(tag)) {
          return new FragmentOrderChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIKTOKGOODS: {
        if ("layout/fragment_tiktok_goods_0".equals(tag)) {
          return new FragmentTiktokGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiktok_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIKTOKGOODSCHILD: {
        if ("layout/fragment_tiktok_goods_child_0".equals(tag)) {
          return new FragmentTiktokGoodsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiktok_goods_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIKTOKLIVEBROADCAST: {
        if ("layout/fragment_tiktoklive_broadcast_0".equals(tag)) {
          return new FragmentTiktokliveBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiktoklive_broadcast is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADTIKTOKSEARCH: {
        if ("layout/head_tiktok_search_0".equals(tag)) {
          return new HeadTiktokSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_tiktok_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCENTERGOODS: {
        if ("layout/item_center_goods_0".equals(tag)) {
          return new ItemCenterGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_center_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUM: {
        if ("layout/item_num_0".equals(tag)) {
          return new ItemNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIO: {
        if ("layout/item_radio_0".equals(tag)) {
          return new ItemRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINTIME: {
        if ("layout/layout_main_time_0".equals(tag)) {
          return new LayoutMainTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // Id 71, the last case. A new layout needs a constant, a lookup entry, a tag entry and a
      // case here or in the first method, depending on which side of 50 its id falls.
      case  LAYOUT_TOPCOMMODITYTOOLBAR: {
        if ("layout/top_commodity_toolbar_0".equals(tag)) {
          return new TopCommodityToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_commodity_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached for ids 72 to 100, which the bucket arithmetic sends here but which no constant
    // uses.
    return null;
  }

  /**
   * Resolves the binding for a single-root layout. It maps layoutId to an internal id, returns
   * null when the layout is unknown, requires the root view to carry a tag, and then dispatches by
   * bucket. Worked example: R.layout.fragment_home maps to 58, (58 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 checks the tag against layout/fragment_home_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields SparseIntArray's default of 0, which the next test rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are known layouts; 0 skips the tag check entirely and falls to the final
    // null, so an unrelated layout id never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare against the same
      // object checked for null here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null, so it is never
      // mistaken for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the 1-based id into blocks of 50: ids 1 to 50 give 0 and ids 51 to
      // 100 give 1. Subtracting 1 first keeps id 50 in bucket 0; without it 50 / 50 = 1 would send
      // it to the second method, which has no case for it and would return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          // Ids 1 to 50. The internal id, not the resource id, is passed on, so the case labels
          // can be the small constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 71 end here.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layouts, and any bucket other than 0 or 1, produce null.
    return null;
  }

  /**
   * Overload for bindings given several root views. It returns null for a null or empty array,
   * requires the first view to carry a tag when the layout is known, and then returns null,
   * because the switch below has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before the lookup so that views[0] below never indexes an empty array or
    // dereferences a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal id mapping as the single-view overload; 0 means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so control leaves it at once and every known layout reaches the
      // null return.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    // Shared exit for a non-positive lookup result and for the empty switch above.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. A null tag returns 0 before the
   * holder class is touched, and any tag not among the 71 keys also returns 0, so callers can
   * treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup runs its static initializer, so the HashMap is built on
    // the first non-null lookup, not when this class loads. Java runs that initializer once, even
    // if several threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which avoids a NullPointerException for
    // unknown tags. For example, layout/ac_login_0 returns R.layout.ac_login, while
    // layout/ac_login_1 returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup: ids 0, 1 and 2 give _all,
   * toolbarViewModel and viewModel, and any other id gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what first initializes InnerBrLookup's table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers bound into this one, each a new instance on every call, in a new
   * mutable list. The list holds only these five entries and does not include this class itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 equals the number of adds below, so the list never regrows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper from androidx.databinding comes first; the remaining four are
    // mapper classes from library packages, kept in the order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // Callers receive a list they may modify; changes do not affect later calls, which each build
    // a fresh one.
    return result;
  }

  /**
   * Lazy holder: its table is created the first time convertBrIdToString reads sKeys, not when the
   * outer class initializes.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its three entries. The keys are the dense ids 0 to 2, so the sorted-key
     * SparseArray also keeps insertion order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The names are returned exactly as stored, so any caller matching on them depends on this
      // spelling and case.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      // viewModel is stored at id 2; any id above 2 has no name and maps to null.
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Lazy holder for the tag-to-layout map used by getLayoutId. Its keys are the same literals the
   * switch methods compare against, so each tag accepted by a case resolves back to that case's
   * layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(71) rounds the table up to 128 buckets with a resize threshold of 96 at the default
     * load factor of 0.75, so all 71 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key is layout/ plus the layout name plus _0, matching the literal in the
      // corresponding case; changing one without the other makes getLayoutId and getDataBinder
      // disagree.
      sKeys.put("layout/ac_about_us_0", com.evsaza.R.layout.ac_about_us);
      sKeys.put("layout/ac_add_authorization_0", com.evsaza.R.layout.ac_add_authorization);
      sKeys.put("layout/ac_add_device_0", com.evsaza.R.layout.ac_add_device);
      sKeys.put("layout/ac_add_express_delivery_information_0", com.evsaza.R.layout.ac_add_express_delivery_information);
      sKeys.put("layout/ac_address_management_0", com.evsaza.R.layout.ac_address_management);
      sKeys.put("layout/ac_agency_purchase_0", com.evsaza.R.layout.ac_agency_purchase);
      sKeys.put("layout/ac_all_order_list_0", com.evsaza.R.layout.ac_all_order_list);
      sKeys.put("layout/ac_authorization_management_0", com.evsaza.R.layout.ac_authorization_management);
      sKeys.put("layout/ac_bind_housing_estate_0", com.evsaza.R.layout.ac_bind_housing_estate);
      sKeys.put("layout/ac_buy_vegetables_0", com.evsaza.R.layout.ac_buy_vegetables);
      sKeys.put("layout/ac_charge_order_list_0", com.evsaza.R.layout.ac_charge_order_list);
      sKeys.put("layout/ac_consignment_0", com.evsaza.R.layout.ac_consignment);
      sKeys.put("layout/ac_coupon_0", com.evsaza.R.layout.ac_coupon);
      sKeys.put("layout/ac_create_address_0", com.evsaza.R.layout.ac_create_address);
      sKeys.put("layout/ac_edit_address_0", com.evsaza.R.layout.ac_edit_address);
      sKeys.put("layout/ac_express_delivery_0", com.evsaza.R.layout.ac_express_delivery);
      sKeys.put("layout/ac_home_advertisement_0", com.evsaza.R.layout.ac_home_advertisement);
      sKeys.put("layout/ac_login_0", com.evsaza.R.layout.ac_login);
      sKeys.put("layout/ac_main_0", com.evsaza.R.layout.ac_main);
      sKeys.put("layout/ac_mall_order_list_0", com.evsaza.R.layout.ac_mall_order_list);
      sKeys.put("layout/ac_message_0", com.evsaza.R.layout.ac_message);
      sKeys.put("layout/ac_message_child_0", com.evsaza.R.layout.ac_message_child);
      sKeys.put("layout/ac_mine_box_0", com.evsaza.R.layout.ac_mine_box);
      sKeys.put("layout/ac_order_detail_0", com.evsaza.R.layout.ac_order_detail);
      sKeys.put("layout/ac_out_sourcing_strategy_0", com.evsaza.R.layout.ac_out_sourcing_strategy);
      sKeys.put("layout/ac_payment_successful_0", com.evsaza.R.layout.ac_payment_successful);
      sKeys.put("layout/ac_person_information_0", com.evsaza.R.layout.ac_person_information);
      sKeys.put("layout/ac_receive_coupon_0", com.evsaza.R.layout.ac_receive_coupon);
      sKeys.put("layout/ac_recommend_0", com.evsaza.R.layout.ac_recommend);
      sKeys.put("layout/ac_replacement_order_0", com.evsaza.R.layout.ac_replacement_order);
      sKeys.put("layout/ac_scan_0", com.evsaza.R.layout.ac_scan);
      sKeys.put("layout/ac_search_housing_estate_0", com.evsaza.R.layout.ac_search_housing_estate);
      sKeys.put("layout/ac_select_city_0", com.evsaza.R.layout.ac_select_city);
      sKeys.put("layout/ac_select_coupon_0", com.evsaza.R.layout.ac_select_coupon);
      sKeys.put("layout/ac_select_store_0", com.evsaza.R.layout.ac_select_store);
      sKeys.put("layout/ac_send_express_order_0", com.evsaza.R.layout.ac_send_express_order);
      sKeys.put("layout/ac_setting_0", com.evsaza.R.layout.ac_setting);
      sKeys.put("layout/ac_splash_0", com.evsaza.R.layout.ac_splash);
      sKeys.put("layout/ac_take_away_0", com.evsaza.R.layout.ac_take_away);
      sKeys.put("layout/ac_test_0", com.evsaza.R.layout.ac_test);
      sKeys.put("layout/ac_tiktok_main_0", com.evsaza.R.layout.ac_tiktok_main);
      sKeys.put("layout/ac_tiktok_main_new_0", com.evsaza.R.layout.ac_tiktok_main_new);
      sKeys.put("layout/ac_universal_help_0", com.evsaza.R.layout.ac_universal_help);
      sKeys.put("layout/ac_webview_0", com.evsaza.R.layout.ac_webview);
      sKeys.put("layout/activity_custom_scanner_0", com.evsaza.R.layout.activity_custom_scanner);
      sKeys.put("layout/activity_login_fullscreen_0", com.evsaza.R.layout.activity_login_fullscreen);
      sKeys.put("layout/activity_pdd_web_view_0", com.evsaza.R.layout.activity_pdd_web_view);
      sKeys.put("layout/activity_search_welfare_0", com.evsaza.R.layout.activity_search_welfare);
      sKeys.put("layout/activity_tao_bao_web_view_0", com.evsaza.R.layout.activity_tao_bao_web_view);
      sKeys.put("layout/activity_we_chat_bind_phone_0", com.evsaza.R.layout.activity_we_chat_bind_phone);
      // activity_web is internal id 51 in the forward table, but this map is keyed only by tag, so
      // the bucket boundary plays no part in this lookup.
      sKeys.put("layout/activity_web_0", com.evsaza.R.layout.activity_web);
      sKeys.put("layout/base_toolbar_0", com.evsaza.R.layout.base_toolbar);
      sKeys.put("layout/bottom_pay_submit_0", com.evsaza.R.layout.bottom_pay_submit);
      sKeys.put("layout/fragment_buy_0", com.evsaza.R.layout.fragment_buy);
      sKeys.put("layout/fragment_buy_goods_child_0", com.evsaza.R.layout.fragment_buy_goods_child);
      sKeys.put("layout/fragment_charge_0", com.evsaza.R.layout.fragment_charge);
      sKeys.put("layout/fragment_coupon_child_0", com.evsaza.R.layout.fragment_coupon_child);
      sKeys.put("layout/fragment_home_0", com.evsaza.R.layout.fragment_home);
      sKeys.put("layout/fragment_mall_order_child_0", com.evsaza.R.layout.fragment_mall_order_child);
      sKeys.put("layout/fragment_mine_0", com.evsaza.R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_child_0", com.evsaza.R.layout.fragment_order_child);
      sKeys.put("layout/fragment_tiktok_goods_0", com.evsaza.R.layout.fragment_tiktok_goods);
      sKeys.put("layout/fragment_tiktok_goods_child_0", com.evsaza.R.layout.fragment_tiktok_goods_child);
      sKeys.put("layout/fragment_tiktoklive_broadcast_0", com.evsaza.R.layout.fragment_tiktoklive_broadcast);
      sKeys.put("layout/head_tiktok_search_0", com.evsaza.R.layout.head_tiktok_search);
      sKeys.put("layout/item_center_goods_0", com.evsaza.R.layout.item_center_goods);
      sKeys.put("layout/item_num_0", com.evsaza.R.layout.item_num);
      sKeys.put("layout/item_radio_0", com.evsaza.R.layout.item_radio);
      sKeys.put("layout/layout_main_time_0", com.evsaza.R.layout.layout_main_time);
      sKeys.put("layout/layout_toolbar_0", com.evsaza.R.layout.layout_toolbar);
      // Last of the 71 entries; a duplicate key would overwrite an earlier one and leave the map
      // with fewer than 71 keys.
      sKeys.put("layout/top_commodity_toolbar_0", com.evsaza.R.layout.top_commodity_toolbar);
    }
  }
}
