/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for this
 * module's layouts, and returns the data binding library's base adapters mapper as its single
 * dependency. A static table turns each layout resource id into a small local code from 1 to 22.
 * getDataBinder switches on that code, checks that the view's tag names the expected layout, and
 * then constructs the matching binding. getLayoutId goes the other way, from a tag string back to
 * a resource id, through a map in a nested class, and convertBrIdToString resolves variable ids
 * through a second nested table. Every table is filled once in a static initialiser and only read
 * afterwards.
 */
package com.draralix.www.shop;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.draralix.www.shop.databinding.ActivityAddVideoBindingImpl;
import com.draralix.www.shop.databinding.ActivityChangSuccesBindingImpl;
import com.draralix.www.shop.databinding.ActivityCommonCodeFukuanBindingImpl;
import com.draralix.www.shop.databinding.ActivityCreateMyShopBindingImpl;
import com.draralix.www.shop.databinding.ActivityFindPswBindingImpl;
import com.draralix.www.shop.databinding.ActivityGoodsListBindingImpl;
import com.draralix.www.shop.databinding.ActivityImmessageBindingImpl;
import com.draralix.www.shop.databinding.ActivityLoginBindingImpl;
import com.draralix.www.shop.databinding.ActivityMainBindingImpl;
import com.draralix.www.shop.databinding.ActivityMessageListBindingImpl;
import com.draralix.www.shop.databinding.ActivityModificationPsdBindingImpl;
import com.draralix.www.shop.databinding.ActivityOrderDetailsBindingImpl;
import com.draralix.www.shop.databinding.ActivityPositionSelectBindingImpl;
import com.draralix.www.shop.databinding.ActivityRegistXieyiBindingImpl;
import com.draralix.www.shop.databinding.ActivityRegisterBindingImpl;
import com.draralix.www.shop.databinding.ActivitySettingBindingImpl;
import com.draralix.www.shop.databinding.ActivityVideoAvtivityBindingImpl;
import com.draralix.www.shop.databinding.ActivityVideoListBindingImpl;
import com.draralix.www.shop.databinding.FragmentInfoBindingImpl;
import com.draralix.www.shop.databinding.FragmentOrderBindingImpl;
import com.draralix.www.shop.databinding.LayoutRecyclerviewOnlyBindingImpl;
import com.draralix.www.shop.databinding.LayoutRecyclerviewWithRefreshBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as "layout not handled here". Each constant must stay unique and
   * positive, and must have exactly one matching case in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDVIDEO = 1;

  private static final int LAYOUT_ACTIVITYCHANGSUCCES = 2;

  private static final int LAYOUT_ACTIVITYCOMMONCODEFUKUAN = 3;

  private static final int LAYOUT_ACTIVITYCREATEMYSHOP = 4;

  private static final int LAYOUT_ACTIVITYFINDPSW = 5;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 6;

  private static final int LAYOUT_ACTIVITYIMMESSAGE = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 10;

  private static final int LAYOUT_ACTIVITYMODIFICATIONPSD = 11;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 12;

  private static final int LAYOUT_ACTIVITYPOSITIONSELECT = 13;

  private static final int LAYOUT_ACTIVITYREGISTXIEYI = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYVIDEOAVTIVITY = 17;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 18;

  private static final int LAYOUT_FRAGMENTINFO = 19;

  private static final int LAYOUT_FRAGMENTORDER = 20;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWONLY = 21;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWWITHREFRESH = 22;

  /**
   * Maps layout resource id to local code. The capacity of 22 equals the number of put calls
   * below, so the array never has to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Resource ids can be any int. Translating them here into the dense LAYOUT_* codes lets the
    // switch in getDataBinder use compile-time constants as case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_add_video, LAYOUT_ACTIVITYADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_chang_succes, LAYOUT_ACTIVITYCHANGSUCCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_common_code_fukuan, LAYOUT_ACTIVITYCOMMONCODEFUKUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_create_my_shop, LAYOUT_ACTIVITYCREATEMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_find_psw, LAYOUT_ACTIVITYFINDPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_immessage, LAYOUT_ACTIVITYIMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_modification_psd, LAYOUT_ACTIVITYMODIFICATIONPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_position_select, LAYOUT_ACTIVITYPOSITIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_regist_xieyi, LAYOUT_ACTIVITYREGISTXIEYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_video_avtivity, LAYOUT_ACTIVITYVIDEOAVTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.layout_recyclerview_only, LAYOUT_LAYOUTRECYCLERVIEWONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralix.www.shop.R.layout.layout_recyclerview_with_refresh, LAYOUT_LAYOUTRECYCLERVIEWWITHREFRESH);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for R.layout.activity_login
   * the lookup yields 8, so the LAYOUT_ACTIVITYLOGIN case runs. A root tagged
   * "layout/activity_login_0" gets a new ActivityLoginBindingImpl, and any other tag throws
   * IllegalArgumentException. A layoutId missing from the table gives 0, and the method returns
   * null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId makes SparseIntArray.get return its default of 0, which the next check
    // treats as "not ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view's tag is read and checked only for ids this mapper owns, so foreign layouts never
    // reach the exceptions below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails with RuntimeException before the switch, so each case below only ever
      // compares a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control leaves the switch only if a
      // code has no case at all.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDVIDEO: {
          // The literal sits on the left of equals, so a tag of any type is compared without a
          // cast and simply fails if it is not this exact String, including its _0 suffix.
          if ("layout/activity_add_video_0".equals(tag)) {
            return new ActivityAddVideoBindingImpl(component, view);
          }
          // The id matched but the tag did not. The message appends the received tag through
          // string concatenation, so its toString text shows what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_add_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGSUCCES: {
          if ("layout/activity_chang_succes_0".equals(tag)) {
            return new ActivityChangSuccesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chang_succes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONCODEFUKUAN: {
          if ("layout/activity_common_code_fukuan_0".equals(tag)) {
            return new ActivityCommonCodeFukuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_code_fukuan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMYSHOP: {
          if ("layout/activity_create_my_shop_0".equals(tag)) {
            return new ActivityCreateMyShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_my_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPSW: {
          if ("layout/activity_find_psw_0".equals(tag)) {
            return new ActivityFindPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSLIST: {
          if ("layout/activity_goods_list_0".equals(tag)) {
            return new ActivityGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMMESSAGE: {
          if ("layout/activity_immessage_0".equals(tag)) {
            return new ActivityImmessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_immessage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFICATIONPSD: {
          if ("layout/activity_modification_psd_0".equals(tag)) {
            return new ActivityModificationPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modification_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONSELECT: {
          if ("layout/activity_position_select_0".equals(tag)) {
            return new ActivityPositionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_position_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTXIEYI: {
          if ("layout/activity_regist_xieyi_0".equals(tag)) {
            return new ActivityRegistXieyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_xieyi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOAVTIVITY: {
          if ("layout/activity_video_avtivity_0".equals(tag)) {
            return new ActivityVideoAvtivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_avtivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEWONLY: {
          if ("layout/layout_recyclerview_only_0".equals(tag)) {
            return new LayoutRecyclerviewOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview_only is invalid. Received: " + tag);
        }
        // This is the last case. A local code with no case here would fall through to the final
        // return null, which cannot happen while the table and the cases list the same 22 codes.
        case  LAYOUT_LAYOUTRECYCLERVIEWWITHREFRESH: {
          if ("layout/layout_recyclerview_with_refresh_0".equals(tag)) {
            return new LayoutRecyclerviewWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview_with_refresh is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for layout ids absent from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for bindings that span several root views. It returns null for a null or empty array
   * and for any id not in the table. For a known id it throws RuntimeException if the first view
   * has no tag, and otherwise returns null, since no case here builds a binding from several
   * roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of later elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. Example:
   * "layout/fragment_order_0" returns R.layout.fragment_order. Null or an unrecognised string
   * returns 0, the same "not found" value used by the other lookups in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the tag map is built
    // only when a tag is first resolved, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested for null before it is unboxed, because unboxing a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a variable id. Only id 0 is registered, mapping to "_all"; any
   * other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the data binding library. A
   * new list and a new mapper instance are created on every call, so callers never share them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of variable-id names. The capacity of 2 is only an initial size, and the static block
   * stores one entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag string to layout resource id, the inverse of the tag checks in getDataBinder. Each
   * key must equal the literal tested in the matching switch case, or a tag resolved by
   * getLayoutId would later be rejected by getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Keys take the form layout/<layout name>_0, and values are the same R.layout ids used as
      // keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables cover identical layouts.
      sKeys.put("layout/activity_add_video_0", com.draralix.www.shop.R.layout.activity_add_video);
      sKeys.put("layout/activity_chang_succes_0", com.draralix.www.shop.R.layout.activity_chang_succes);
      sKeys.put("layout/activity_common_code_fukuan_0", com.draralix.www.shop.R.layout.activity_common_code_fukuan);
      sKeys.put("layout/activity_create_my_shop_0", com.draralix.www.shop.R.layout.activity_create_my_shop);
      sKeys.put("layout/activity_find_psw_0", com.draralix.www.shop.R.layout.activity_find_psw);
      sKeys.put("layout/activity_goods_list_0", com.draralix.www.shop.R.layout.activity_goods_list);
      sKeys.put("layout/activity_immessage_0", com.draralix.www.shop.R.layout.activity_immessage);
      sKeys.put("layout/activity_login_0", com.draralix.www.shop.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.draralix.www.shop.R.layout.activity_main);
      sKeys.put("layout/activity_message_list_0", com.draralix.www.shop.R.layout.activity_message_list);
      sKeys.put("layout/activity_modification_psd_0", com.draralix.www.shop.R.layout.activity_modification_psd);
      sKeys.put("layout/activity_order_details_0", com.draralix.www.shop.R.layout.activity_order_details);
      sKeys.put("layout/activity_position_select_0", com.draralix.www.shop.R.layout.activity_position_select);
      sKeys.put("layout/activity_regist_xieyi_0", com.draralix.www.shop.R.layout.activity_regist_xieyi);
      sKeys.put("layout/activity_register_0", com.draralix.www.shop.R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", com.draralix.www.shop.R.layout.activity_setting);
      sKeys.put("layout/activity_video_avtivity_0", com.draralix.www.shop.R.layout.activity_video_avtivity);
      sKeys.put("layout/activity_video_list_0", com.draralix.www.shop.R.layout.activity_video_list);
      sKeys.put("layout/fragment_info_0", com.draralix.www.shop.R.layout.fragment_info);
      sKeys.put("layout/fragment_order_0", com.draralix.www.shop.R.layout.fragment_order);
      sKeys.put("layout/layout_recyclerview_only_0", com.draralix.www.shop.R.layout.layout_recyclerview_only);
      sKeys.put("layout/layout_recyclerview_with_refresh_0", com.draralix.www.shop.R.layout.layout_recyclerview_with_refresh);
    }
  }
}
