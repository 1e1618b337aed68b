package com.prilazo.alto.launcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout id to its binding implementation; a view is bound only when its root tag is
 * "layout/<name>_0". dialog_pin is served here too, since its layout sits in this module's res.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] LAYOUT_NAMES = {
      "activity_main",
      "dialog_common",
      "dialog_confirmation",
      "dialog_error",
      "dialog_pin",
      "fragment_home",
      "fragment_protection",
      "fragment_settings",
      "fragment_settings_advanced",
      "fragment_settings_reboot",
      "fragment_settings_register",
      "fragment_settings_system",
      "fragment_settings_unregister",
      "fragment_settings_upgrade",
      "fragment_splash",
      "fragment_system_display",
      "fragment_system_host",
      "fragment_system_network",
      "fragment_system_time",
      "layout_info",
      "layout_progress",
      "layout_setting_button",
      "layout_settings_custom_menu",
      "layout_wifi"};
  private static final int[] LAYOUT_IDS = {
      R.layout.activity_main,
      R.layout.dialog_common,
      R.layout.dialog_confirmation,
      R.layout.dialog_error,
      R.layout.dialog_pin,
      R.layout.fragment_home,
      R.layout.fragment_protection,
      R.layout.fragment_settings,
      R.layout.fragment_settings_advanced,
      R.layout.fragment_settings_reboot,
      R.layout.fragment_settings_register,
      R.layout.fragment_settings_system,
      R.layout.fragment_settings_unregister,
      R.layout.fragment_settings_upgrade,
      R.layout.fragment_splash,
      R.layout.fragment_system_display,
      R.layout.fragment_system_host,
      R.layout.fragment_system_network,
      R.layout.fragment_system_time,
      R.layout.layout_info,
      R.layout.layout_progress,
      R.layout.layout_setting_button,
      R.layout.layout_settings_custom_menu,
      R.layout.layout_wifi};
  /** Position of dialog_pin plus one: its binding lives in com.prilazo.core.databinding. */
  private static final int DIALOG_PIN = 5;

  /** Layout id -> position in LAYOUT_NAMES plus one, so 0 means not a binding layout. */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUT_IDS.length);

  private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>(LAYOUT_IDS.length);

  private static final String[] BR_NAMES = {"_all", "color", "description", "error", "listener", "model", "presenter", "state", "value", "viewModel", "visible"};

  static {
    for (int i = 0; i < LAYOUT_IDS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IDS[i], i + 1);
      TAG_TO_LAYOUT.put("layout/" + LAYOUT_NAMES[i] + "_0", LAYOUT_IDS[i]);
    }
  }

  /**
   * dialog_common -> DialogCommon, the stem of the generated binding class names.
   */
  private static String bindingName(String layoutName) {
    StringBuilder sb = new StringBuilder();
    for (String part : layoutName.split("_")) {
      sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return sb.toString();
  }

  /**
   * The Impl is looked up by name, so this mapper builds while some bindings still wait for the
   * screen classes they bind.
   */
  private static ViewDataBinding create(String className, DataBindingComponent component, View view) {
    try {
      return (ViewDataBinding) Class.forName(className)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("No binding for " + className, e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      String name = LAYOUT_NAMES[localizedLayoutId - 1];
      if (!("layout/" + name + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
      }
      return create(localizedLayoutId == DIALOG_PIN ? "com.prilazo.core.databinding.DialogPinBindingImpl"
          : "com.prilazo.alto.launcher.databinding." + bindingName(name) + "BindingImpl", component, view);
    }
    return null;
  }

  /**
   * No layout has a merge root, so a multi-view root never maps to a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TAG_TO_LAYOUT.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prilazo.health.DataBinderMapperImpl());
    return result;
  }
}
