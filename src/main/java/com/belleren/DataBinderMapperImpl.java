/*
 * Resolves which generated binding class to create for an inflated layout. A layout resource ID is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local code from 1 to 14. A
 * switch on that code picks the layout, and the root view's tag string must then match the
 * expected "layout/<name>_0" value before the matching BindingImpl is constructed. The reverse
 * direction, from tag string back to resource ID, and from BR variable ID to name, uses two nested
 * lookup tables that are built separately and must be kept in step with the constants and the
 * switch.
 */
package com.belleren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.databinding.ActivityAboutBindingImpl;
import com.belleren.databinding.ActivityFaqBindingImpl;
import com.belleren.databinding.ActivityFavoritesBindingImpl;
import com.belleren.databinding.ActivityMainBindingImpl;
import com.belleren.databinding.ActivityMealPlansBindingImpl;
import com.belleren.databinding.ActivityPlansBindingImpl;
import com.belleren.databinding.ActivityPremiumBindingImpl;
import com.belleren.databinding.ActivityPrivacyBindingImpl;
import com.belleren.databinding.ActivityRecipsBindingImpl;
import com.belleren.databinding.ActivityShoppingListBindingImpl;
import com.belleren.databinding.ActivitySplaceBindingImpl;
import com.belleren.databinding.ActivityTAndCBindingImpl;
import com.belleren.databinding.ActivityUltimateBindingImpl;
import com.belleren.databinding.DialogTermsPrivacyPolicyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean the layout is not one of this module's; each code needs a matching put in the static
   * block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYFAQ = 2;

  private static final int LAYOUT_ACTIVITYFAVORITES = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMEALPLANS = 5;

  private static final int LAYOUT_ACTIVITYPLANS = 6;

  private static final int LAYOUT_ACTIVITYPREMIUM = 7;

  private static final int LAYOUT_ACTIVITYPRIVACY = 8;

  private static final int LAYOUT_ACTIVITYRECIPS = 9;

  private static final int LAYOUT_ACTIVITYSHOPPINGLIST = 10;

  private static final int LAYOUT_ACTIVITYSPLACE = 11;

  private static final int LAYOUT_ACTIVITYTANDC = 12;

  private static final int LAYOUT_ACTIVITYULTIMATE = 13;

  private static final int LAYOUT_DIALOGTERMSPRIVACYPOLICY = 14;

  /**
   * Maps R.layout resource IDs to the local codes above; the initial capacity of 14 equals the
   * number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once at class initialization; a layout missing here makes both getDataBinder
    // overloads return null for it, even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meal_plans, LAYOUT_ACTIVITYMEALPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plans, LAYOUT_ACTIVITYPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recips, LAYOUT_ACTIVITYRECIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_list, LAYOUT_ACTIVITYSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splace, LAYOUT_ACTIVITYSPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_t_and_c, LAYOUT_ACTIVITYTANDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ultimate, LAYOUT_ACTIVITYULTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms_privacy_policy, LAYOUT_DIALOGTERMSPRIVACYPOLICY);
  }

  /**
   * Creates the binding for a single root view. Example: layoutId R.layout.activity_faq looks up
   * to 2, case LAYOUT_ACTIVITYFAQ is taken, and a tag of "layout/activity_faq_0" yields a new
   * ActivityFaqBindingImpl, while any other non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is unknown here, so control skips to the null return without
    // reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The constant's equals is called with the tag, so a tag that is not a String simply
          // fails the match and reaches the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITES: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new ActivityFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEALPLANS: {
          if ("layout/activity_meal_plans_0".equals(tag)) {
            return new ActivityMealPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meal_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANS: {
          if ("layout/activity_plans_0".equals(tag)) {
            return new ActivityPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPS: {
          if ("layout/activity_recips_0".equals(tag)) {
            return new ActivityRecipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGLIST: {
          if ("layout/activity_shopping_list_0".equals(tag)) {
            return new ActivityShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLACE: {
          if ("layout/activity_splace_0".equals(tag)) {
            return new ActivitySplaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splace is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTANDC: {
          if ("layout/activity_t_and_c_0".equals(tag)) {
            return new ActivityTAndCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_t_and_c is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYULTIMATE: {
          if ("layout/activity_ultimate_0".equals(tag)) {
            return new ActivityUltimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ultimate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMSPRIVACYPOLICY: {
          if ("layout/dialog_terms_privacy_policy_0".equals(tag)) {
            return new DialogTermsPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms_privacy_policy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  /**
   * Multi-view variant: only views[0] supplies the tag, and a null or empty array returns null
   * before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view is tagged the method falls
      // through and returns null; only the missing-tag check can end it differently.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout ID; null and unrecognised tags both give
   * 0. Example: "layout/activity_main_0" returns R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, since unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for IDs other than 0, 1 and 2, so callers receive null for
    // unknown variables.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list so the base adapters mapper from the databinding library is
   * consulted alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built only when the class is first used, on the first
   * convertBrIdToString call; its IDs and names must match the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "userid");
    }
  }

  /**
   * Initialized on the first getLayoutId call; its 14 tag-to-ID pairs are the inverse of the tags
   * checked in getDataBinder and must stay consistent with them.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_about_0", com.belleren.R.layout.activity_about);
      sKeys.put("layout/activity_faq_0", com.belleren.R.layout.activity_faq);
      sKeys.put("layout/activity_favorites_0", com.belleren.R.layout.activity_favorites);
      sKeys.put("layout/activity_main_0", com.belleren.R.layout.activity_main);
      sKeys.put("layout/activity_meal_plans_0", com.belleren.R.layout.activity_meal_plans);
      sKeys.put("layout/activity_plans_0", com.belleren.R.layout.activity_plans);
      sKeys.put("layout/activity_premium_0", com.belleren.R.layout.activity_premium);
      sKeys.put("layout/activity_privacy_0", com.belleren.R.layout.activity_privacy);
      sKeys.put("layout/activity_recips_0", com.belleren.R.layout.activity_recips);
      sKeys.put("layout/activity_shopping_list_0", com.belleren.R.layout.activity_shopping_list);
      sKeys.put("layout/activity_splace_0", com.belleren.R.layout.activity_splace);
      sKeys.put("layout/activity_t_and_c_0", com.belleren.R.layout.activity_t_and_c);
      sKeys.put("layout/activity_ultimate_0", com.belleren.R.layout.activity_ultimate);
      sKeys.put("layout/dialog_terms_privacy_policy_0", com.belleren.R.layout.dialog_terms_privacy_policy);
    }
  }
}
