/*
 * Checks, under Robolectric, how DataBinderMapperImpl turns an inflated layout into a binding
 * object. Every abc_slp_ layout must give the class named after it plus BindingImpl, and under the
 * land qualifier three layouts give BindingLandImpl instead. A layout the mapper does not bind
 * gives null. inflate and assertBindings carry the shared work, and the last test covers views
 * without a tag or with another layout's tag, in both the single-view and the view-array forms.
 */
package com.torvonor.abc02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
  private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

  private static View inflate(int layoutId) {
    // With a null root, the layout's own root view comes back unattached, carrying whatever tag
    // the layout file gives it.
    return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
  }

  /** Each named layout, inflated, maps to CamelCase(name) + suffix. */
  private void assertBindings(String suffix, String... names) throws Exception {
    for (String name : names) {
      // getInt(null) reads the static int field; a name that is not in R.layout throws
      // NoSuchFieldException.
      int id = R.layout.class.getField(name).getInt(null);
      StringBuilder expected = new StringBuilder();
      // Example: abc_slp_game_normal_list_item splits into six words and becomes
      // AbcSlpGameNormalListItem. A doubled underscore would give an empty word, and charAt(0)
      // would then throw.
      for (String word : name.split("_")) {
        expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
      }
      assertEquals(expected + suffix,
          mapper.getDataBinder(null, inflate(id), id).getClass().getSimpleName());
    }
  }

  @Test
  public void eachLayoutMapsToItsBinding() throws Exception {
    for (Field field : R.layout.class.getFields()) {
      if (field.getName().startsWith("abc_slp_")) {
        assertBindings("BindingImpl", field.getName());
      }
    }
    // loading_popup is a layout the mapper does not bind, so the mapper must answer null rather
    // than throw.
    assertNull(mapper.getDataBinder(null, inflate(R.layout.loading_popup), R.layout.loading_popup));
  }

  @Test
  @Config(qualifiers = "land")
  public void landVariantsMapToLandBindings() throws Exception {
    // With the land qualifier these three layouts resolve to their landscape files, whose bindings
    // end in BindingLandImpl.
    assertBindings("BindingLandImpl", "abc_slp_activity_game_detail",
        "abc_slp_game_download_list_item", "abc_slp_game_normal_list_item");
  }

  @Test
  public void badTagsAndViewArrays() {
    int id = R.layout.abc_slp_activity_game_detail;
    // A freshly built View has no tag, so both forms fail with the exact message checked below.
    View view = new View(RuntimeEnvironment.getApplication());
    View[] views = {view};
    assertEquals("view must have a tag", assertThrows(RuntimeException.class,
        () -> mapper.getDataBinder(null, view, id)).getMessage());
    assertEquals("view must have a tag", assertThrows(RuntimeException.class,
        () -> mapper.getDataBinder(null, views, id)).getMessage());
    // The tag now names a different layout than id. The single view throws
    // IllegalArgumentException, while the array form returns null, as it also does for an empty
    // array.
    view.setTag("layout/abc_slp_activity_billing_0");
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, id));
    assertNull(mapper.getDataBinder(null, views, id));
    assertNull(mapper.getDataBinder(null, new View[0], id));
  }
}
