/*
 * Checks that ParcelEntries writes each entry into a Parcel as a block that starts with its byte
 * size and its key, and that a reader can jump to an entry by key. Nested entries are written and
 * read through createSubReader, which stays inside the entry that is open. Each Parcel test
 * rewinds with setDataPosition(0) before reading and recycles the parcel at the end. The last test
 * compares two StringHelper methods with what RecyclerView and IllegalStateException give.
 */
package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

import java.lang.reflect.Method;

import app.parcel.ParcelEntries;
import app.text.StringHelper;

/** Keyed entries in a Parcel, and the string helpers beside them. */
public class ParcelEntriesTest extends AppTest {

    @Test
    public void entriesCarryTheirSizesAndAreFoundByKey() {
        Parcel parcel = Parcel.obtain();
        ParcelEntries writer = new ParcelEntries(parcel);
        writer.openEntry(2);
        parcel.writeInt(22);
        // No closeEntry comes between the two openEntry calls, yet entry 2 still gets its size:
        // offset 0 reads 12 below.
        writer.openEntry(10);
        parcel.writeInt(100);
        parcel.writeInt(101);
        writer.closeEntry();

        parcel.setDataPosition(0);
        // Three 4-byte ints make 12: the size, the key 2 and the value 22. So the next entry
        // starts at byte 12.
        assertEquals(12, parcel.readInt()); // size, key and one int
        parcel.setDataPosition(12);
        // Four ints make 16: the size, the key 10, 100 and 101. The closing closeEntry filled in
        // this size.
        assertEquals(16, parcel.readInt());

        parcel.setDataPosition(0);
        ParcelEntries reader = new ParcelEntries(parcel);
        assertTrue(reader.findEntry(2));
        // findEntry leaves the parcel at the entry's data, so the next readInt gives that entry's
        // first value.
        assertEquals(22, parcel.readInt());
        assertTrue(reader.findEntry(10)); // after key 2, as numbers and not as text
        assertEquals(100, parcel.readInt());
        parcel.setDataPosition(0);
        // Key 5 would fall between 2 and 10 but was never written, so a fresh reader from offset 0
        // reports false.
        assertFalse(new ParcelEntries(parcel).findEntry(5));
        parcel.recycle();
    }

    @Test
    public void subReaderStaysInsideItsEntry() {
        Parcel parcel = Parcel.obtain();
        ParcelEntries writer = new ParcelEntries(parcel);
        writer.openEntry(1);
        // The sub-reader is made while entry 1 is open, so entry 7 is written inside entry 1's
        // data.
        ParcelEntries inner = (ParcelEntries) writer.createSubReader();
        inner.openEntry(7);
        parcel.writeInt(77);
        inner.closeEntry();
        // Opening entry 3 on the outer writer ends entry 1, so entry 1's size takes in all of
        // nested entry 7.
        writer.openEntry(3);
        parcel.writeInt(33);
        writer.closeEntry();

        parcel.setDataPosition(0);
        ParcelEntries reader = new ParcelEntries(parcel);
        assertTrue(reader.findEntry(1));
        ParcelEntries sub = (ParcelEntries) reader.createSubReader();
        assertTrue(sub.findEntry(7));
        assertEquals(77, parcel.readInt());
        // The sub-reader is bounded by entry 1, so it cannot see entry 3, which follows entry 1.
        assertFalse(sub.findEntry(3));
        // The outer reader can still go on to entry 3 after the sub-reader has read inside entry
        // 1.
        assertTrue(reader.findEntry(3));
        assertEquals(33, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void helpersKeepTheirBehaviour() throws Exception {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        // exceptionLabel is private in RecyclerView, so reflection and setAccessible are needed to
        // get the text appendLabel must match.
        Method label = RecyclerView.class.getDeclaredMethod("exceptionLabel");
        label.setAccessible(true);
        assertEquals("x" + label.invoke(view), StringHelper.appendLabel(view, new StringBuilder("x")));
        try {
            // The expected message is the prefix joined to the third argument ("expected " + 3).
            // The 9 does not appear in it.
            StringHelper.checkCondition(9, "expected ", 3, false);
            fail("condition false");
        } catch (IllegalStateException e) {
            assertEquals("expected 3", e.getMessage());
        }
    }
}
