/*
 * Maps inflated layouts to their data binding classes for the Android data binding library.
 * getDataBinder turns a layout resource id into a small local constant through layoutIds, then
 * lets the root view's tag pick the binding class; login_fragment has a default and an sw600dp
 * variant, each with its own class. tagIds runs the other way, from a tag string to its layout id,
 * for getLayoutId, and brNames turns variable ids into names. collectDependencies names the base
 * adapters' mapper as this mapper's one dependency.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixnodor.supplychain.R;

import app.databinding.CoordinatorBindingImpl;
import app.databinding.DrawerNavBindingImpl;
import app.databinding.DriverItemBindingImpl;
import app.databinding.DriversListBindingImpl;
import app.databinding.FormBindingImpl;
import app.databinding.LoginAltBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.ManagerDrawerBindingImpl;
import app.databinding.MapBindingImpl;
import app.databinding.OrderItemBindingImpl;
import app.databinding.OrdersBindingImpl;
import app.databinding.ScanBindingImpl;
import app.databinding.ShiftFormBindingImpl;
import app.databinding.ShiftItemBindingImpl;

import app.text.StringHelper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because getDataBinder reads 0, which SparseIntArray.get returns for a key
   * it lacks, as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYEMPLOYEE = 1;

  private static final int LAYOUT_ACTIVITYMANAGER = 2;

  private static final int LAYOUT_ADDDRIVER = 3;

  private static final int LAYOUT_CREATESHIFT = 4;

  private static final int LAYOUT_DRIVERASSIGNMNET = 5;

  private static final int LAYOUT_DRIVERITEM = 6;

  private static final int LAYOUT_DRIVERSTRACKINGFRAGMENT = 7;

  private static final int LAYOUT_LISTFRAGMENT = 8;

  private static final int LAYOUT_LOGINFRAGMENT = 9;

  private static final int LAYOUT_ORDERITEM = 10;

  private static final int LAYOUT_ORDERSCAN = 11;

  private static final int LAYOUT_SHIFTITEM = 12;

  private static final int LAYOUT_SPLASHFRAGMENT = 13;

  /**
   * Sized for the thirteen layouts. A new layout needs a constant here, a put below and a case in
   * getDataBinder(), and its tag in tagIds.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Keys are layout resource ids and values the local constants that getDataBinder switches on;
    // a layout missing here is treated as unknown even if it has a case below.
    layoutIds.put(R.layout.activity_employee, LAYOUT_ACTIVITYEMPLOYEE);
    layoutIds.put(R.layout.activity_manager, LAYOUT_ACTIVITYMANAGER);
    layoutIds.put(R.layout.add_driver, LAYOUT_ADDDRIVER);
    layoutIds.put(R.layout.create_shift, LAYOUT_CREATESHIFT);
    layoutIds.put(R.layout.driver_assignmnet, LAYOUT_DRIVERASSIGNMNET);
    layoutIds.put(R.layout.driver_item, LAYOUT_DRIVERITEM);
    layoutIds.put(R.layout.drivers_tracking_fragment, LAYOUT_DRIVERSTRACKINGFRAGMENT);
    layoutIds.put(R.layout.list_fragment, LAYOUT_LISTFRAGMENT);
    layoutIds.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    layoutIds.put(R.layout.order_item, LAYOUT_ORDERITEM);
    layoutIds.put(R.layout.order_scan, LAYOUT_ORDERSCAN);
    layoutIds.put(R.layout.shift_item, LAYOUT_SHIFTITEM);
    layoutIds.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
  }

  /**
   * Returns a one-element list holding the base adapters' mapper, which is why the capacity is 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * For example, R.layout.list_fragment looks up 8, and a root tagged layout/list_fragment_0
   * yields an OrdersBindingImpl. Any other tag on a known layout throws IllegalArgumentException
   * with that tag in the message. An unknown layout returns null, and its view's tag is never
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero here means layoutIds has no entry for the id, so the code skips straight to the null
    // return.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag fails loudly with a RuntimeException instead of returning
      // null, so it can't be confused with an unknown layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMPLOYEE: {
          if ("layout/activity_employee_0".equals(tag)) {
            return new DrawerNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_employee is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMANAGER: {
          if ("layout/activity_manager_0".equals(tag)) {
            return new ManagerDrawerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for activity_manager is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDDRIVER: {
          if ("layout/add_driver_0".equals(tag)) {
            return new FormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for add_driver is invalid. Received: ", tag));
        }
        case  LAYOUT_CREATESHIFT: {
          if ("layout/create_shift_0".equals(tag)) {
            return new ShiftFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for create_shift is invalid. Received: ", tag));
        }
        case  LAYOUT_DRIVERASSIGNMNET: {
          if ("layout/driver_assignmnet_0".equals(tag)) {
            return new DriversListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for driver_assignmnet is invalid. Received: ", tag));
        }
        case  LAYOUT_DRIVERITEM: {
          if ("layout/driver_item_0".equals(tag)) {
            return new DriverItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for driver_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DRIVERSTRACKINGFRAGMENT: {
          if ("layout/drivers_tracking_fragment_0".equals(tag)) {
            return new MapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for drivers_tracking_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTFRAGMENT: {
          if ("layout/list_fragment_0".equals(tag)) {
            return new OrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for list_fragment is invalid. Received: ", tag));
        }
        // login_fragment is the one layout with two accepted tags. The tag shows which variant of
        // the file was inflated, the default folder or the sw600dp one, and each variant gets its
        // own binding class.
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/login_fragment_0".equals(tag)) {
            return new LoginAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for login_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERITEM: {
          if ("layout/order_item_0".equals(tag)) {
            return new OrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for order_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERSCAN: {
          if ("layout/order_scan_0".equals(tag)) {
            return new ScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for order_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIFTITEM: {
          if ("layout/shift_item_0".equals(tag)) {
            return new ShiftItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for shift_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new CoordinatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelper.concatObject("The tag for splash_fragment is invalid. Received: ", tag));
        }
      }
    }
    // Only an unmapped layout reaches this line, because every case above either returns a binding
    // or throws.
    return null;
  }

  /**
   * Returns null for a null or empty array. For a known layout it only checks that the first root
   * has a tag, so every call returns null or throws, and a binding is never built from a views
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout tags of the thirteen layouts (login_fragment twice, once per variant), each to its
   * layout id.
   */
  private static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(14);

  static {
    // Fourteen entries for thirteen layouts, because both login_fragment tags map to
    // R.layout.login_fragment. Each tag here must match a string in getDataBinder's switch.
    tagIds.put("layout/activity_employee_0", R.layout.activity_employee);
    tagIds.put("layout/activity_manager_0", R.layout.activity_manager);
    tagIds.put("layout/add_driver_0", R.layout.add_driver);
    tagIds.put("layout/create_shift_0", R.layout.create_shift);
    tagIds.put("layout/driver_assignmnet_0", R.layout.driver_assignmnet);
    tagIds.put("layout/driver_item_0", R.layout.driver_item);
    tagIds.put("layout/drivers_tracking_fragment_0", R.layout.drivers_tracking_fragment);
    tagIds.put("layout/list_fragment_0", R.layout.list_fragment);
    tagIds.put("layout/login_fragment_0", R.layout.login_fragment);
    tagIds.put("layout-sw600dp/login_fragment_0", R.layout.login_fragment);
    tagIds.put("layout/order_item_0", R.layout.order_item);
    tagIds.put("layout/order_scan_0", R.layout.order_scan);
    tagIds.put("layout/shift_item_0", R.layout.shift_item);
    tagIds.put("layout/splash_fragment_0", R.layout.splash_fragment);
  }

  // Variable names by id; 0 stands for all of a binding's variables.
  private static final String[] brNames = {"_all", "driver", "order", "shift"};

  /**
   * For example, both "layout/login_fragment_0" and "layout-sw600dp/login_fragment_0" return
   * R.layout.login_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 for a null or unknown tag, as for an unknown layout in getDataBinder.
    Integer layoutId = tag == null ? null : tagIds.get(tag);
    // The null check comes before unboxing to the int return, which would otherwise throw a
    // NullPointerException for an unknown tag.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Ids in range index brNames, so 1 gives "driver" and 3 gives "shift". A negative id, or any id
   * of 4 or more, gives null instead of an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < brNames.length ? brNames[localId] : null;
  }
}
