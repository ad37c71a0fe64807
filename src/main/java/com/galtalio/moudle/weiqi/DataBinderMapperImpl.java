/*
 * Maps two layouts of this module to their generated binding classes for the data-binding
 * framework. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP; the view's tag must then match that layout's "layout/..._0" string
 * before the binding is built. getLayoutId does the reverse lookup from tag to resource id, and
 * collectDependencies adds the base-adapters mapper so its bindings are found as well.
 */
package com.galtalio.moudle.weiqi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.moudle.weiqi.databinding.ActivityGameGoBindingImpl;
import com.galtalio.moudle.weiqi.databinding.FragmentAigameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means the
   * layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYGAMEGO = 1;

  private static final int LAYOUT_FRAGMENTAIGAME = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_go, LAYOUT_ACTIVITYGAMEGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aigame, LAYOUT_FRAGMENTAIGAME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id outside the lookup this gives 0, the check fails, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a binding, so the code fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAMEGO: {
          // The tag must match exactly; a known layout with any other tag throws instead of
          // returning null.
          if ("layout/activity_game_go_0".equals(tag)) {
            return new ActivityGameGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_go is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIGAME: {
          if ("layout/fragment_aigame_0".equals(tag)) {
            return new FragmentAigameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aigame is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a mapped layout this method still returns null
      // once the tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so ids 1 to 8 from BR give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // One dependency, so the capacity is 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys carry the "_0" suffix that getDataBinder checks, so both lookups agree on the same two
     * tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_game_go_0", R.layout.activity_game_go);
      sKeys.put("layout/fragment_aigame_0", R.layout.fragment_aigame);
    }
  }
}
