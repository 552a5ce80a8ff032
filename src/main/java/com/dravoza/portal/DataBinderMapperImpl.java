/*
 * Picks the data-binding class for an inflated layout of this app, given the layout's resource id
 * and the root view. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local number from 1 to
 * 55. The single-view getDataBinder switches on that number, checks the root view's tag string,
 * and then constructs the matching binding; InnerLayoutIdLookup answers the reverse question, tag
 * to resource id. InnerBrLookup turns binding-variable ids into names, and collectDependencies
 * returns three further mappers for ids this one does not know. Every table is filled once in a
 * static initializer, and the shown code only reads them afterwards.
 */
package com.dravoza.portal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.databinding.ActivityAddressesBindingImpl;
import com.dravoza.portal.databinding.ActivityCategoryBindingImpl;
import com.dravoza.portal.databinding.ActivityContactusBindingImpl;
import com.dravoza.portal.databinding.ActivityHelpBindingImpl;
import com.dravoza.portal.databinding.ActivityHelpDetailsBindingImpl;
import com.dravoza.portal.databinding.ActivityIntroBindingImpl;
import com.dravoza.portal.databinding.ActivityLoginBindingImpl;
import com.dravoza.portal.databinding.ActivityMainBindingImpl;
import com.dravoza.portal.databinding.ActivityNotificationsBindingImpl;
import com.dravoza.portal.databinding.ActivityOrderDetailsBindingImpl;
import com.dravoza.portal.databinding.ActivityPaymentBindingImpl;
import com.dravoza.portal.databinding.ActivityProductDetailsBindingImpl;
import com.dravoza.portal.databinding.ActivityProductsBindingImpl;
import com.dravoza.portal.databinding.ActivityProfileBindingImpl;
import com.dravoza.portal.databinding.ActivityReturnOrdersBindingImpl;
import com.dravoza.portal.databinding.ActivityReturnProductBindingImpl;
import com.dravoza.portal.databinding.ActivitySplashBindingImpl;
import com.dravoza.portal.databinding.ActivityTabCompleteOrderBindingImpl;
import com.dravoza.portal.databinding.ActivityTabOrderBindingImpl;
import com.dravoza.portal.databinding.ActivityVerifyCodeBindingImpl;
import com.dravoza.portal.databinding.ActivityViewReturnProductBindingImpl;
import com.dravoza.portal.databinding.ActivityWishlistBindingImpl;
import com.dravoza.portal.databinding.DuoOverlayBindingImpl;
import com.dravoza.portal.databinding.DuoViewFooterBindingImpl;
import com.dravoza.portal.databinding.DuoViewHeaderBindingImpl;
import com.dravoza.portal.databinding.DuoViewMenuBindingImpl;
import com.dravoza.portal.databinding.DuoViewOptionBindingImpl;
import com.dravoza.portal.databinding.FragmentCartBindingImpl;
import com.dravoza.portal.databinding.FragmentCategoryBindingImpl;
import com.dravoza.portal.databinding.FragmentHomeBindingImpl;
import com.dravoza.portal.databinding.FragmentImageBindingImpl;
import com.dravoza.portal.databinding.FragmentInfoOrderBindingImpl;
import com.dravoza.portal.databinding.FragmentInvoiceOrderBindingImpl;
import com.dravoza.portal.databinding.FragmentOrdersBindingImpl;
import com.dravoza.portal.databinding.FragmentProductsBindingImpl;
import com.dravoza.portal.databinding.FragmentReturnOrdersBindingImpl;
import com.dravoza.portal.databinding.FragmentSubCategoryBindingImpl;
import com.dravoza.portal.databinding.FragmentTabCategoryBindingImpl;
import com.dravoza.portal.databinding.ItemEmptyViewBindingImpl;
import com.dravoza.portal.databinding.ItemViewAddressBindingImpl;
import com.dravoza.portal.databinding.ItemViewBrandBindingImpl;
import com.dravoza.portal.databinding.ItemViewCartBindingImpl;
import com.dravoza.portal.databinding.ItemViewCategoryBindingImpl;
import com.dravoza.portal.databinding.ItemViewEmptyBindingImpl;
import com.dravoza.portal.databinding.ItemViewHelpBindingImpl;
import com.dravoza.portal.databinding.ItemViewInvoiceBindingImpl;
import com.dravoza.portal.databinding.ItemViewOrderBindingImpl;
import com.dravoza.portal.databinding.ItemViewProductBindingImpl;
import com.dravoza.portal.databinding.ItemViewReturnsBindingImpl;
import com.dravoza.portal.databinding.PlaceholderBrandBindingImpl;
import com.dravoza.portal.databinding.SheetAddEditAddressBindingImpl;
import com.dravoza.portal.databinding.SheetFilterBindingImpl;
import com.dravoza.portal.databinding.SheetFilterStatusBindingImpl;
import com.dravoza.portal.databinding.SheetRatingBindingImpl;
import com.dravoza.portal.databinding.ShimmerViewAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag string in the single-view getDataBinder, and a
 * put into InnerLayoutIdLookup. Without the lookup put or without the case, getDataBinder returns
 * null for that layout. A mismatched tag string makes it throw. Without the InnerLayoutIdLookup
 * entry, getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts", so no constant may be 0. The numbers only
   * need to be distinct and positive; they bear no relation to the R.layout values.
   */
  private static final int LAYOUT_ACTIVITYADDRESSES = 1;

  private static final int LAYOUT_ACTIVITYCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYHELP = 4;

  private static final int LAYOUT_ACTIVITYHELPDETAILS = 5;

  private static final int LAYOUT_ACTIVITYINTRO = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 9;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 10;

  private static final int LAYOUT_ACTIVITYPAYMENT = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 12;

  private static final int LAYOUT_ACTIVITYPRODUCTS = 13;

  private static final int LAYOUT_ACTIVITYPROFILE = 14;

  private static final int LAYOUT_ACTIVITYRETURNORDERS = 15;

  private static final int LAYOUT_ACTIVITYRETURNPRODUCT = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYTABCOMPLETEORDER = 18;

  private static final int LAYOUT_ACTIVITYTABORDER = 19;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 20;

  private static final int LAYOUT_ACTIVITYVIEWRETURNPRODUCT = 21;

  private static final int LAYOUT_ACTIVITYWISHLIST = 22;

  /**
   * Numbers 23 to 27 cover the duo_ layouts, which pass through exactly the same lookup and tag
   * check as the activity layouts; the switch has no special handling for them.
   */
  private static final int LAYOUT_DUOOVERLAY = 23;

  private static final int LAYOUT_DUOVIEWFOOTER = 24;

  private static final int LAYOUT_DUOVIEWHEADER = 25;

  private static final int LAYOUT_DUOVIEWMENU = 26;

  private static final int LAYOUT_DUOVIEWOPTION = 27;

  /**
   * Fragment layouts take 28 to 38. The sequence has no gaps, so the highest number, 55, also
   * equals the count of layouts.
   */
  private static final int LAYOUT_FRAGMENTCART = 28;

  private static final int LAYOUT_FRAGMENTCATEGORY = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTIMAGE = 31;

  private static final int LAYOUT_FRAGMENTINFOORDER = 32;

  private static final int LAYOUT_FRAGMENTINVOICEORDER = 33;

  private static final int LAYOUT_FRAGMENTORDERS = 34;

  private static final int LAYOUT_FRAGMENTPRODUCTS = 35;

  private static final int LAYOUT_FRAGMENTRETURNORDERS = 36;

  private static final int LAYOUT_FRAGMENTSUBCATEGORY = 37;

  private static final int LAYOUT_FRAGMENTTABCATEGORY = 38;

  /**
   * item_empty_view (39) and item_view_empty (44) are separate layouts with separate numbers, tags
   * and binding classes. Swapping their names in any one of the four tables would pair a view with
   * the wrong binding class or make the tag check throw.
   */
  private static final int LAYOUT_ITEMEMPTYVIEW = 39;

  private static final int LAYOUT_ITEMVIEWADDRESS = 40;

  private static final int LAYOUT_ITEMVIEWBRAND = 41;

  private static final int LAYOUT_ITEMVIEWCART = 42;

  private static final int LAYOUT_ITEMVIEWCATEGORY = 43;

  private static final int LAYOUT_ITEMVIEWEMPTY = 44;

  private static final int LAYOUT_ITEMVIEWHELP = 45;

  private static final int LAYOUT_ITEMVIEWINVOICE = 46;

  private static final int LAYOUT_ITEMVIEWORDER = 47;

  private static final int LAYOUT_ITEMVIEWPRODUCT = 48;

  private static final int LAYOUT_ITEMVIEWRETURNS = 49;

  /**
   * Placeholder, sheet and shimmer layouts use the same mechanism as list items; nothing in this
   * class treats them differently from other layouts.
   */
  private static final int LAYOUT_PLACEHOLDERBRAND = 50;

  private static final int LAYOUT_SHEETADDEDITADDRESS = 51;

  private static final int LAYOUT_SHEETFILTER = 52;

  private static final int LAYOUT_SHEETFILTERSTATUS = 53;

  private static final int LAYOUT_SHEETRATING = 54;

  /**
   * 55 is the highest local number, so a new layout would take 56. The capacities of 55 used below
   * are only starting sizes, because SparseIntArray and HashMap grow past them on their own.
   */
  private static final int LAYOUT_SHIMMERVIEWADDRESS = 55;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its int keys sorted and finds them by binary search, without boxing them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. Each put here pairs with one case in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addresses, LAYOUT_ACTIVITYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contactus, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_details, LAYOUT_ACTIVITYHELPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products, LAYOUT_ACTIVITYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_orders, LAYOUT_ACTIVITYRETURNORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_product, LAYOUT_ACTIVITYRETURNPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_complete_order, LAYOUT_ACTIVITYTABCOMPLETEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_order, LAYOUT_ACTIVITYTABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_return_product, LAYOUT_ACTIVITYVIEWRETURNPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wishlist, LAYOUT_ACTIVITYWISHLIST);
    // Entries are grouped by name prefix only for reading; SparseIntArray orders its keys by
    // resource id whatever order they are put in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duo_overlay, LAYOUT_DUOOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duo_view_footer, LAYOUT_DUOVIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duo_view_header, LAYOUT_DUOVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duo_view_menu, LAYOUT_DUOVIEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duo_view_option, LAYOUT_DUOVIEWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_order, LAYOUT_FRAGMENTINFOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_order, LAYOUT_FRAGMENTINVOICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_orders, LAYOUT_FRAGMENTRETURNORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_category, LAYOUT_FRAGMENTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_category, LAYOUT_FRAGMENTTABCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_address, LAYOUT_ITEMVIEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_brand, LAYOUT_ITEMVIEWBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_cart, LAYOUT_ITEMVIEWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_category, LAYOUT_ITEMVIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_empty, LAYOUT_ITEMVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_help, LAYOUT_ITEMVIEWHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_invoice, LAYOUT_ITEMVIEWINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_order, LAYOUT_ITEMVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_product, LAYOUT_ITEMVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_returns, LAYOUT_ITEMVIEWRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_brand, LAYOUT_PLACEHOLDERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_add_edit_address, LAYOUT_SHEETADDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_filter, LAYOUT_SHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_filter_status, LAYOUT_SHEETFILTERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_rating, LAYOUT_SHEETRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_view_address, LAYOUT_SHIMMERVIEWADDRESS);
  }

  /**
   * Builds the binding for one inflated root view. An unknown resource id returns null instead of
   * throwing, so a caller holding several mappers can move on to the next one. A known id needs a
   * non-null tag on the view and an exact tag match, or the method throws. Example:
   * R.layout.activity_login maps to 7, the tag must equal "layout/activity_login_0", and the
   * result is a new ActivityLoginBindingImpl built on that view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for an id that was never put into the table, so 0 doubles as the not-found
    // marker tested next.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against its tag string. Throwing
      // here, rather than returning null, keeps callers from reading the failure as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every branch of this switch ends in a return or a throw, so no case falls through into the
      // next. Because every local number from 1 to 55 has a case, a known id never leaves the
      // switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSES: {
          // equals is called on the literal, not on tag, so the comparison works for a tag of any
          // type. A non-String tag, such as an Integer, never equals the literal and leads to the
          // exception below.
          if ("layout/activity_addresses_0".equals(tag)) {
            return new ActivityAddressesBindingImpl(component, view);
          }
          // The received tag is concatenated into the message. For example,
          // "layout/activity_category_0" on an activity_addresses view shows up verbatim in the
          // exception text.
          throw new IllegalArgumentException("The tag for activity_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contactus_0".equals(tag)) {
            return new ActivityContactusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contactus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDETAILS: {
          if ("layout/activity_help_details_0".equals(tag)) {
            return new ActivityHelpDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Only the _0 tag is accepted, here as in every case. A root tagged
        // "layout/activity_main_1" therefore throws even though R.layout.activity_main is a known
        // id. The view passed in is used as it is; this mapper never inflates anything.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTS: {
          if ("layout/activity_products_0".equals(tag)) {
            return new ActivityProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNORDERS: {
          if ("layout/activity_return_orders_0".equals(tag)) {
            return new ActivityReturnOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNPRODUCT: {
          if ("layout/activity_return_product_0".equals(tag)) {
            return new ActivityReturnProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABCOMPLETEORDER: {
          if ("layout/activity_tab_complete_order_0".equals(tag)) {
            return new ActivityTabCompleteOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_complete_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABORDER: {
          if ("layout/activity_tab_order_0".equals(tag)) {
            return new ActivityTabOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODE: {
          if ("layout/activity_verify_code_0".equals(tag)) {
            return new ActivityVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWRETURNPRODUCT: {
          if ("layout/activity_view_return_product_0".equals(tag)) {
            return new ActivityViewReturnProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_return_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHLIST: {
          if ("layout/activity_wishlist_0".equals(tag)) {
            return new ActivityWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DUOOVERLAY: {
          if ("layout/duo_overlay_0".equals(tag)) {
            return new DuoOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for duo_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_DUOVIEWFOOTER: {
          if ("layout/duo_view_footer_0".equals(tag)) {
            return new DuoViewFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for duo_view_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_DUOVIEWHEADER: {
          if ("layout/duo_view_header_0".equals(tag)) {
            return new DuoViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for duo_view_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DUOVIEWMENU: {
          if ("layout/duo_view_menu_0".equals(tag)) {
            return new DuoViewMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for duo_view_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DUOVIEWOPTION: {
          if ("layout/duo_view_option_0".equals(tag)) {
            return new DuoViewOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for duo_view_option is invalid. Received: " + tag);
        }
        // Fragment layouts are resolved exactly like activity layouts: the mapper sees only the
        // root view and its tag, not what inflated it.
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOORDER: {
          if ("layout/fragment_info_order_0".equals(tag)) {
            return new FragmentInfoOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEORDER: {
          if ("layout/fragment_invoice_order_0".equals(tag)) {
            return new FragmentInvoiceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTS: {
          if ("layout/fragment_products_0".equals(tag)) {
            return new FragmentProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETURNORDERS: {
          if ("layout/fragment_return_orders_0".equals(tag)) {
            return new FragmentReturnOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_return_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORY: {
          if ("layout/fragment_sub_category_0".equals(tag)) {
            return new FragmentSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCATEGORY: {
          if ("layout/fragment_tab_category_0".equals(tag)) {
            return new FragmentTabCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYVIEW: {
          // This tag differs from item_view_empty's only in word order. The exact equals keeps the
          // two layouts apart, so each gets its own binding class.
          if ("layout/item_empty_view_0".equals(tag)) {
            return new ItemEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWADDRESS: {
          if ("layout/item_view_address_0".equals(tag)) {
            return new ItemViewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWBRAND: {
          if ("layout/item_view_brand_0".equals(tag)) {
            return new ItemViewBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCART: {
          if ("layout/item_view_cart_0".equals(tag)) {
            return new ItemViewCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCATEGORY: {
          if ("layout/item_view_category_0".equals(tag)) {
            return new ItemViewCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWEMPTY: {
          if ("layout/item_view_empty_0".equals(tag)) {
            return new ItemViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWHELP: {
          if ("layout/item_view_help_0".equals(tag)) {
            return new ItemViewHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWINVOICE: {
          if ("layout/item_view_invoice_0".equals(tag)) {
            return new ItemViewInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWORDER: {
          if ("layout/item_view_order_0".equals(tag)) {
            return new ItemViewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPRODUCT: {
          // Every call constructs a new binding object. Nothing here caches bindings, so asking
          // again for the same view yields another instance.
          if ("layout/item_view_product_0".equals(tag)) {
            return new ItemViewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWRETURNS: {
          if ("layout/item_view_returns_0".equals(tag)) {
            return new ItemViewReturnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_returns is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEHOLDERBRAND: {
          if ("layout/placeholder_brand_0".equals(tag)) {
            return new PlaceholderBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for placeholder_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETADDEDITADDRESS: {
          // Worked path: R.layout.sheet_add_edit_address maps to 51, lands in this case, passes
          // when the tag is "layout/sheet_add_edit_address_0", and returns a new
          // SheetAddEditAddressBindingImpl.
          if ("layout/sheet_add_edit_address_0".equals(tag)) {
            return new SheetAddEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_add_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETFILTER: {
          if ("layout/sheet_filter_0".equals(tag)) {
            return new SheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETFILTERSTATUS: {
          if ("layout/sheet_filter_status_0".equals(tag)) {
            return new SheetFilterStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_filter_status is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETRATING: {
          if ("layout/sheet_rating_0".equals(tag)) {
            return new SheetRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERVIEWADDRESS: {
          // This is the last case, local number 55. Case order has no effect on matching, since
          // the switch jumps straight to the case whose constant matches.
          if ("layout/shimmer_view_address_0".equals(tag)) {
            return new ShimmerViewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_view_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known number has a case that returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. A null or empty array
   * returns null before any lookup. Only the first view's tag is read, and for a known id a null
   * tag throws. The switch below has no cases, so every call that gets past the tag check returns
   * null, whether or not the id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException on
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected and later elements are never read. A null first element throws
      // NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always leaves the switch and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a root-view tag string to its R.layout id, returning 0 for a
   * null or unknown tag. For example, "layout/fragment_home_0" gives R.layout.fragment_home, while
   * "layout/fragment_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null gives the same 0 the map would give, since no entry has a null key.
    // It also avoids initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The 55-entry map is
    // therefore built on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "viewModel" and 2 gives "viewModelEmpty". Any other id gets null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list with fresh mapper instances on every call, so a caller may modify the
   * list without affecting later calls. The list order is the insertion order below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds that follow, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.quabenix.support.validation.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, initialized the first time convertBrIdToString reads sKeys rather than
   * when the outer class loads. Its keys run densely from 0 to 2.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // In data binding, id 0 is _all, the id that refers to every variable at once;
      // convertBrIdToString(0) therefore returns "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewModelEmpty");
    }
  }

  /**
   * Nested holder for the tag-to-resource-id map used by getLayoutId, initialized lazily on first
   * access. Its keys must be the exact strings the single-view getDataBinder compares against, or
   * the two methods will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 55 becomes a 64-slot table
     * with a threshold of 48. The map therefore resizes once, at the 49th of its 55 puts; lookups
     * behave the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key follows the pattern layout/<name>_0, and each value is the same R.layout id used
      // as a key in INTERNAL_LAYOUT_ID_LOOKUP. Calling getLayoutId(tag) and then getDataBinder
      // with that id therefore reaches the case that accepts that same tag.
      sKeys.put("layout/activity_addresses_0", R.layout.activity_addresses);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_contactus_0", R.layout.activity_contactus);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_details_0", R.layout.activity_help_details);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_products_0", R.layout.activity_products);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_return_orders_0", R.layout.activity_return_orders);
      sKeys.put("layout/activity_return_product_0", R.layout.activity_return_product);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tab_complete_order_0", R.layout.activity_tab_complete_order);
      sKeys.put("layout/activity_tab_order_0", R.layout.activity_tab_order);
      sKeys.put("layout/activity_verify_code_0", R.layout.activity_verify_code);
      sKeys.put("layout/activity_view_return_product_0", R.layout.activity_view_return_product);
      sKeys.put("layout/activity_wishlist_0", R.layout.activity_wishlist);
      sKeys.put("layout/duo_overlay_0", R.layout.duo_overlay);
      sKeys.put("layout/duo_view_footer_0", R.layout.duo_view_footer);
      sKeys.put("layout/duo_view_header_0", R.layout.duo_view_header);
      sKeys.put("layout/duo_view_menu_0", R.layout.duo_view_menu);
      sKeys.put("layout/duo_view_option_0", R.layout.duo_view_option);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_info_order_0", R.layout.fragment_info_order);
      sKeys.put("layout/fragment_invoice_order_0", R.layout.fragment_invoice_order);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_products_0", R.layout.fragment_products);
      sKeys.put("layout/fragment_return_orders_0", R.layout.fragment_return_orders);
      sKeys.put("layout/fragment_sub_category_0", R.layout.fragment_sub_category);
      sKeys.put("layout/fragment_tab_category_0", R.layout.fragment_tab_category);
      sKeys.put("layout/item_empty_view_0", R.layout.item_empty_view);
      sKeys.put("layout/item_view_address_0", R.layout.item_view_address);
      sKeys.put("layout/item_view_brand_0", R.layout.item_view_brand);
      sKeys.put("layout/item_view_cart_0", R.layout.item_view_cart);
      sKeys.put("layout/item_view_category_0", R.layout.item_view_category);
      sKeys.put("layout/item_view_empty_0", R.layout.item_view_empty);
      sKeys.put("layout/item_view_help_0", R.layout.item_view_help);
      sKeys.put("layout/item_view_invoice_0", R.layout.item_view_invoice);
      sKeys.put("layout/item_view_order_0", R.layout.item_view_order);
      sKeys.put("layout/item_view_product_0", R.layout.item_view_product);
      sKeys.put("layout/item_view_returns_0", R.layout.item_view_returns);
      sKeys.put("layout/placeholder_brand_0", R.layout.placeholder_brand);
      sKeys.put("layout/sheet_add_edit_address_0", R.layout.sheet_add_edit_address);
      sKeys.put("layout/sheet_filter_0", R.layout.sheet_filter);
      sKeys.put("layout/sheet_filter_status_0", R.layout.sheet_filter_status);
      sKeys.put("layout/sheet_rating_0", R.layout.sheet_rating);
      sKeys.put("layout/shimmer_view_address_0", R.layout.shimmer_view_address);
    }
  }
}
