/*
 * Resolves data-binding lookups by asking a chain of mappers in order: the app's own mapper, built
 * in the constructor, then every mapper it reports through collectDependencies. Each lookup
 * returns the first hit, so an earlier mapper shadows a later one for the same layout id, view,
 * tag or BR id, and null or 0 comes back when no mapper answers.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-level mapper that DataBindingUtil looks up. It asks the app's own mapper first, then the
 * mappers of the libraries that mapper depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Fixed after construction; index 0 is always the app mapper, so its answers take precedence.
   */
  private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();

  DataBinderMapperImpl() {
    DataBinderMapper appMapper = new com.belleren.DataBinderMapperImpl();
    mMappers.add(appMapper);
    mMappers.addAll(appMapper.collectDependencies());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  /**
   * Zero is the not-found value here, so a mapper that answers 0 passes the tag on to the next
   * one; if none matches the result is 0.
   */
  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int result = mapper.getLayoutId(tag);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
