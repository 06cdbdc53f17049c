/*
 * Resolves Android data binding classes for 19 layouts in this package. A layout resource id is
 * first translated by INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 19. A switch on that
 * number checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching *BindingImpl from the component and view. getLayoutId runs the reverse direction, from
 * a tag string to a resource id, and convertBrIdToString turns the ids in BR back into names.
 * collectDependencies hands the binding framework two further mappers to consult alongside this
 * one.
 */
package com.lordenia.vsix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordenia.vsix.databinding.ActivityBigTimeBindingImpl;
import com.lordenia.vsix.databinding.ActivityConnectWifiBindingImpl;
import com.lordenia.vsix.databinding.ActivityDanmuBindingImpl;
import com.lordenia.vsix.databinding.ActivityHistoryBindingImpl;
import com.lordenia.vsix.databinding.ActivityLauncherBindingImpl;
import com.lordenia.vsix.databinding.ActivityMainBindingImpl;
import com.lordenia.vsix.databinding.ActivityPingBindingImpl;
import com.lordenia.vsix.databinding.ActivityPreventBindingImpl;
import com.lordenia.vsix.databinding.ActivityRouterSecurityBindingImpl;
import com.lordenia.vsix.databinding.ActivitySignalBindingImpl;
import com.lordenia.vsix.databinding.ActivityVipBindingImpl;
import com.lordenia.vsix.databinding.ActivityVipPayBindingImpl;
import com.lordenia.vsix.databinding.ActivityWifiListAddBindingImpl;
import com.lordenia.vsix.databinding.ActivityWifiListBodyBindingImpl;
import com.lordenia.vsix.databinding.FraMainMyBindingImpl;
import com.lordenia.vsix.databinding.FraMainOneBindingImpl;
import com.lordenia.vsix.databinding.FraMainTwoBindingImpl;
import com.lordenia.vsix.databinding.FraMainTwoMmBindingImpl;
import com.lordenia.vsix.databinding.PopInputPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables that are filled during class initialization and never written
 * afterwards, so every instance answers every lookup the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBIGTIME = 1;

  private static final int LAYOUT_ACTIVITYCONNECTWIFI = 2;

  private static final int LAYOUT_ACTIVITYDANMU = 3;

  private static final int LAYOUT_ACTIVITYHISTORY = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPING = 7;

  private static final int LAYOUT_ACTIVITYPREVENT = 8;

  private static final int LAYOUT_ACTIVITYROUTERSECURITY = 9;

  private static final int LAYOUT_ACTIVITYSIGNAL = 10;

  private static final int LAYOUT_ACTIVITYVIP = 11;

  private static final int LAYOUT_ACTIVITYVIPPAY = 12;

  private static final int LAYOUT_ACTIVITYWIFILISTADD = 13;

  private static final int LAYOUT_ACTIVITYWIFILISTBODY = 14;

  private static final int LAYOUT_FRAMAINMY = 15;

  private static final int LAYOUT_FRAMAINONE = 16;

  private static final int LAYOUT_FRAMAINTWO = 17;

  private static final int LAYOUT_FRAMAINTWOMM = 18;

  /**
   * 19 is the highest local number, which matches the capacities given to both lookup tables
   * below.
   */
  private static final int LAYOUT_POPINPUTPASSWORD = 19;

  /**
   * Maps R.layout ids to the local numbers and is sized to hold each of the 19 layouts once.
   * Adding a layout needs a new constant, a put here, a switch case and a tag entry in
   * InnerLayoutIdLookup; a layout missing from this table falls through to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_time, LAYOUT_ACTIVITYBIGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_wifi, LAYOUT_ACTIVITYCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_danmu, LAYOUT_ACTIVITYDANMU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ping, LAYOUT_ACTIVITYPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prevent, LAYOUT_ACTIVITYPREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_router_security, LAYOUT_ACTIVITYROUTERSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal, LAYOUT_ACTIVITYSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_list_add, LAYOUT_ACTIVITYWIFILISTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_list_body, LAYOUT_ACTIVITYWIFILISTBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two_mm, LAYOUT_FRAMAINTWOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_input_password, LAYOUT_POPINPUTPASSWORD);
  }

  /**
   * Builds the binding for a single-root layout. Unknown layout ids give null rather than an
   * error, while known ids with no tag or a tag from another layout throw. For example,
   * R.layout.activity_ping maps to 7, and a root tagged "layout/activity_ping_0" yields
   * ActivityPingBindingImpl; any other tag throws IllegalArgumentException naming activity_ping.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not in the table, so the method goes straight to null without
    // reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what every case compares against, so a missing tag fails before the switch with
      // a plain RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the "_0" form, and no alternate tag for the same layout
      // is matched.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIGTIME: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // instead of throwing a ClassCastException.
          if ("layout/activity_big_time_0".equals(tag)) {
            return new ActivityBigTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTWIFI: {
          if ("layout/activity_connect_wifi_0".equals(tag)) {
            return new ActivityConnectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDANMU: {
          if ("layout/activity_danmu_0".equals(tag)) {
            return new ActivityDanmuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_danmu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPING: {
          if ("layout/activity_ping_0".equals(tag)) {
            return new ActivityPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVENT: {
          if ("layout/activity_prevent_0".equals(tag)) {
            return new ActivityPreventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prevent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTERSECURITY: {
          if ("layout/activity_router_security_0".equals(tag)) {
            return new ActivityRouterSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_router_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNAL: {
          if ("layout/activity_signal_0".equals(tag)) {
            return new ActivitySignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFILISTADD: {
          if ("layout/activity_wifi_list_add_0".equals(tag)) {
            return new ActivityWifiListAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_list_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFILISTBODY: {
          if ("layout/activity_wifi_list_body_0".equals(tag)) {
            return new ActivityWifiListBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_list_body is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWOMM: {
          if ("layout/fra_main_two_mm_0".equals(tag)) {
            return new FraMainTwoMmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two_mm is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINPUTPASSWORD: {
          if ("layout/pop_input_password_0".equals(tag)) {
            return new PopInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_input_password is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known id either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant. For a known layout it still requires the first view to carry a tag. It
   * returns null whether or not that tag matches, because no layout here has a case on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is indexed, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the remaining roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch above: it turns a tag string into its R.layout id, so
   * "layout/fra_main_one_0" gives R.layout.fra_main_one. Null or unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 19-entry map is
    // built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since unboxing a missed lookup directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its variable name, so 2 gives "onClickListener" and 0 gives "_all". An id
   * outside 0 to 2 yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding the data binding base-adapter mapper and the
   * com.viterbi.common mapper, so that their layouts and BR ids are resolved together with these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR: keys 0, 1 and 2 must stay equal to the BR constants, or convertBrIdToString
   * returns the wrong name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three BR entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId. Its strings must match those tested in the
   * getDataBinder switch, or a layout's tag would resolve to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, initial capacity 19 becomes a 32-bucket table with a
     * resize threshold of 24, so the 19 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_big_time_0", R.layout.activity_big_time);
      sKeys.put("layout/activity_connect_wifi_0", R.layout.activity_connect_wifi);
      sKeys.put("layout/activity_danmu_0", R.layout.activity_danmu);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_ping_0", R.layout.activity_ping);
      sKeys.put("layout/activity_prevent_0", R.layout.activity_prevent);
      sKeys.put("layout/activity_router_security_0", R.layout.activity_router_security);
      sKeys.put("layout/activity_signal_0", R.layout.activity_signal);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/activity_wifi_list_add_0", R.layout.activity_wifi_list_add);
      sKeys.put("layout/activity_wifi_list_body_0", R.layout.activity_wifi_list_body);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fra_main_two_mm_0", R.layout.fra_main_two_mm);
      sKeys.put("layout/pop_input_password_0", R.layout.pop_input_password);
    }
  }
}
