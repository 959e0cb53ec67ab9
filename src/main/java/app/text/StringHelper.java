/*
 * Stateless static helpers that build strings or builders by plain concatenation, plus a linear
 * remap and a SparseArray insert. DataBinderMapperImpl uses concatObject for its tag errors, and
 * ParcelEntries uses appendBoth for indentation.
 */
package app.text;

import android.util.Pair;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;

// Small string-building helpers shared across the app.
public class StringHelper {
  /**
   * Shifts x by -y, scales by z, then offsets by u; for example mapRange(5, 1, 2, 3) gives (5 - 1)
   * * 2 + 3 = 11.
   */
  public static float mapRange(float x, float y, float z, float u) {
    return (x - y) * z + u;
  }

  public static String appendLabel(RecyclerView view, StringBuilder sb) {
    // The label of RecyclerView's package-private exceptionLabel(), built from its public getters.
    sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager()
        + ", context:" + view.getContext());
    // Returns everything in the builder, including any text it held before this call.
    return sb.toString();
  }

  /**
   * Returns the builder itself, not a String, so callers can keep appending.
   */
  public static StringBuilder newBuilder(String init) {
    StringBuilder sb = new StringBuilder();
    sb.append(init);
    return sb;
  }

  public static StringBuilder newBuilderWith(String first, String second) {
    StringBuilder sb = new StringBuilder();
    sb.append(first);
    sb.append(second);
    return sb;
  }

  public static void checkCondition(int index, String expCond, int errCode, boolean cond) {
    Preconditions.checkState(cond, new StringBuilder(index).append(expCond).append(errCode).toString());
  }

  /**
   * SparseArray.put replaces any pair already stored under the key.
   */
  public static void putPair(String first, String second, SparseArray pairs, int key) {
    pairs.put(key, new Pair<String, String>(first, second));
  }

  public static String joinSimpleNames(Class clazz, StringBuilder builder, String separator, String end) {
    builder.append(clazz.getSimpleName());
    builder.append(separator);
    builder.append(clazz.getSimpleName());
    builder.append(end);
    return builder.toString();
  }

  /**
   * For example, concatInt("size ", 3) gives "size 3".
   */
  public static String concatInt(String prefix, int value) {
    return prefix + value;
  }

  public static String concatLong(String prefix, long value) {
    return prefix + value;
  }

  public static String concatFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }

  /**
   * A null value is rendered as the text "null", so an error message is still built when value is
   * null.
   */
  public static String concatObject(String prefix, Object value) {
    return prefix + value;
  }

  public static String concat(String one, String two) {
    return one + two;
  }

  public static String concat3(String one, String two, String three) {
    return one + two + three;
  }

  /**
   * Returns the builder's whole contents; ParcelEntries passes a fresh builder, so the result is
   * the indent plus two spaces.
   */
  public static String appendBoth(StringBuilder builder, String a, String b) {
    builder.append(a);
    builder.append(b);
    return builder.toString();
  }
}
