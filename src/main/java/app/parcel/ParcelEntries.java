package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import app.text.StringHelper;

import java.lang.reflect.Method;

/**
 * Each entry is an int size, an int key, then the data. The size counts from the size field
 * itself, so it includes the eight header bytes.
 */
public class ParcelEntries extends KeyedParcel {
  public final SparseIntArray positions = new SparseIntArray();

  public final Parcel parcel;

  public final int dataStart;

  public final int dataEnd;

  public final String indent;

  /**
   * -1 means no entry is open, and closeEntry() then writes nothing.
   */
  public int currentKey = -1;

  public int dataOffset = 0;

  public int entryKey = -1;

  public ParcelEntries(Parcel parcel) {
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
  }

  public ParcelEntries(Parcel parcel, int dataStart, int dataEnd, String indent, ArrayMap<String, Method> methodCache,
      ArrayMap<String, Method> otherMethodCache, ArrayMap<String, Class> classCache) {
    super(methodCache, otherMethodCache, classCache);
    this.parcel = parcel;
    this.dataStart = dataStart;
    this.dataEnd = dataEnd;
    this.dataOffset = dataStart;
    this.indent = indent;
  }

  // Writes the size of the entry that is open back in front of it.
  @Override
  public void closeEntry() {
    if (currentKey >= 0) {
      int start = positions.get(currentKey);
      int end = parcel.dataPosition();
      parcel.setDataPosition(start);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
    }
  }

  @Override
  public KeyedParcel createSubReader() {
    // The child reads up to dataEnd until an entry has been skipped, and only up to dataOffset
    // after that. It shares the three caches and is indented two more spaces.
    return new ParcelEntries(parcel, parcel.dataPosition(), dataOffset == dataStart ? dataEnd : dataOffset,
        StringHelper.appendBoth(new StringBuilder(), indent, "  "), methodCache, otherMethodCache, classCache);
  }

  // Skips entry by entry until the key is found or a larger one comes up.
  @Override
  public boolean findEntry(int key) {
    while (true) {
      if (dataOffset >= dataEnd) {
        return entryKey == key;
      }
      if (entryKey == key) {
        return true;
      }
      // Keys compare as numbers, so a search stops at the first larger key.
      if (entryKey > key) {
        return false;
      }
      parcel.setDataPosition(dataOffset);
      int size = parcel.readInt();
      entryKey = parcel.readInt();
      dataOffset += size;
    }
  }

  // Opens a new entry: a size placeholder followed by the key.
  @Override
  public void openEntry(int key) {
    // Closing the previous entry first lets entries be written back to back, each getting its own
    // size.
    closeEntry();
    currentKey = key;
    positions.put(key, parcel.dataPosition());
    parcel.writeInt(0);
    parcel.writeInt(key);
  }
}
