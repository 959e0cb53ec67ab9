package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the keyed parcel readers and writers: the three caches that a reader shares with its
 * sub-readers, and the entry operations.
 */
public abstract class a {
  public final ArrayMap<String, Method> a_4;

  public final ArrayMap<String, Method> b;

  public final ArrayMap<String, Class> c;

  public a(ArrayMap<String, Method> methodCache, ArrayMap<String, Method> otherMethodCache,
      ArrayMap<String, Class> classCache) {
    this.a_4 = methodCache;
    this.b = otherMethodCache;
    this.c = classCache;
  }

  // Closes the entry that is open.
  public abstract void a();

  // A reader of what follows, sharing the caches.
  public abstract a b();

  // Moves to the entry with the key; false when there is none.
  public abstract boolean h(int key);

  // Opens a new entry with the key.
  public abstract void l(int key);
}
