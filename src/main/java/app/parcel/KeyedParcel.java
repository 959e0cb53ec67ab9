package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the keyed parcel readers and writers: the three caches that a reader shares with its
 * sub-readers, and the entry operations.
 */
public abstract class KeyedParcel {
  public final ArrayMap<String, Method> methodCache;

  public final ArrayMap<String, Method> otherMethodCache;

  public final ArrayMap<String, Class> classCache;

  public KeyedParcel(ArrayMap<String, Method> methodCache, ArrayMap<String, Method> otherMethodCache,
      ArrayMap<String, Class> classCache) {
    this.methodCache = methodCache;
    this.otherMethodCache = otherMethodCache;
    this.classCache = classCache;
  }

  // Closes the entry that is open.
  public abstract void closeEntry();

  // A reader of what follows, sharing the caches.
  public abstract KeyedParcel createSubReader();

  // Moves to the entry with the key; false when there is none.
  public abstract boolean findEntry(int key);

  // Opens a new entry with the key.
  public abstract void openEntry(int key);
}
