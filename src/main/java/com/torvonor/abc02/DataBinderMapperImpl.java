/*
 * Turns an inflated view into its generated binding class for nine data-binding layouts. A static
 * table first maps each layout resource id to a small case number. getDataBinder then reads the
 * root view's tag, which names the layout folder and file, and picks the portrait or landscape
 * binding that matches. An unknown layout id yields null, while a known id with a missing or
 * unexpected tag throws. collectDependencies adds the library's base adapters mapper so the
 * framework consults it alongside this one.
 */
package com.torvonor.abc02;

import databinding.AbcSlpActivityBillingBindingImpl;
import databinding.AbcSlpActivityGameDetailBindingImpl;
import databinding.AbcSlpActivityGameDetailBindingLandImpl;
import databinding.AbcSlpActivityGameDownloadingListBindingImpl;
import databinding.AbcSlpActivityGameFavoriteBindingImpl;
import databinding.AbcSlpActivityGameListBindingImpl;
import databinding.AbcSlpActivityGameSearchBindingImpl;
import databinding.AbcSlpFragmentGameInitializedBindingImpl;
import databinding.AbcSlpGameDownloadListItemBindingImpl;
import databinding.AbcSlpGameDownloadListItemBindingLandImpl;
import databinding.AbcSlpGameNormalListItemBindingImpl;
import databinding.AbcSlpGameNormalListItemBindingLandImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout ids to case numbers 1 to 9. SparseIntArray.get returns 0 for an absent key, so 0
   * is never used as a case number and both lookups test for a positive value.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.abc_slp_activity_billing, 1);
    layoutIds.put(R.layout.abc_slp_activity_game_detail, 2);
    layoutIds.put(R.layout.abc_slp_activity_game_downloading_list, 3);
    layoutIds.put(R.layout.abc_slp_activity_game_favorite, 4);
    layoutIds.put(R.layout.abc_slp_activity_game_list, 5);
    layoutIds.put(R.layout.abc_slp_activity_game_search, 6);
    layoutIds.put(R.layout.abc_slp_fragment_game_initialized, 7);
    layoutIds.put(R.layout.abc_slp_game_download_list_item, 8);
    layoutIds.put(R.layout.abc_slp_game_normal_list_item, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on each call; its only entry is the base adapters mapper
    // shipped with the data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag is needed because two binding classes can share one layout id. For example,
   * abc_slp_activity_game_detail maps to 2: the tag "layout-land/abc_slp_activity_game_detail_0"
   * yields the landscape binding, "layout/abc_slp_activity_game_detail_0" yields the default one,
   * and any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layout id gives 0 here and falls through to the final return null without
    // reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to a variant, so this throws
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/abc_slp_activity_billing_0".equals(tag)) {
            return new AbcSlpActivityBillingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for abc_slp_activity_billing is invalid. Received: " + tag);
        }
        // Cases 2, 8 and 9 have a landscape variant. The two tag comparisons exclude each other,
        // so the reversed order in case 9 does not change the result.
        case  2: {
          if ("layout-land/abc_slp_activity_game_detail_0".equals(tag)) {
            return new AbcSlpActivityGameDetailBindingLandImpl(bindingComponent, view);
          }
          if ("layout/abc_slp_activity_game_detail_0".equals(tag)) {
            return new AbcSlpActivityGameDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for abc_slp_activity_game_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/abc_slp_activity_game_downloading_list_0".equals(tag)) {
            return new AbcSlpActivityGameDownloadingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for abc_slp_activity_game_downloading_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/abc_slp_activity_game_favorite_0".equals(tag)) {
            return new AbcSlpActivityGameFavoriteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for abc_slp_activity_game_favorite is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/abc_slp_activity_game_list_0".equals(tag)) {
            return new AbcSlpActivityGameListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for abc_slp_activity_game_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/abc_slp_activity_game_search_0".equals(tag)) {
            return new AbcSlpActivityGameSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for abc_slp_activity_game_search is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/abc_slp_fragment_game_initialized_0".equals(tag)) {
            return new AbcSlpFragmentGameInitializedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for abc_slp_fragment_game_initialized is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout-land/abc_slp_game_download_list_item_0".equals(tag)) {
            return new AbcSlpGameDownloadListItemBindingLandImpl(bindingComponent, view);
          }
          if ("layout/abc_slp_game_download_list_item_0".equals(tag)) {
            return new AbcSlpGameDownloadListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for abc_slp_game_download_list_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/abc_slp_game_normal_list_item_0".equals(tag)) {
            return new AbcSlpGameNormalListItemBindingImpl(bindingComponent, view);
          }
          if ("layout-land/abc_slp_game_normal_list_item_0".equals(tag)) {
            return new AbcSlpGameNormalListItemBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for abc_slp_game_normal_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts with several root views. A null or empty array returns null. Otherwise the
   * first view must carry a tag if the layout is registered, but no case builds a binding, so
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
