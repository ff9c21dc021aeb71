/*
 * Orders objects of several unrelated types through one Comparator, where the kind fixed at
 * construction picks the casts and the ordering rule that compare applies. Each branch casts both
 * arguments to the type its kind expects, so a comparator built for one kind throws
 * ClassCastException when given other objects. Kinds 3, 7 and 8 compare nullable names or keys
 * through NullSafeOrder.compareNullable, and kind 9 defers to MemberOrder.INSTANCE. Any kind
 * outside 0 to 10 falls back to ordering by position.
 */
package app.sort

import android.view.View
import androidx.core.view.K_2
import androidx.recyclerview.widget.o_2
import androidx.recyclerview.widget.x_2
import androidx.viewpager.widget.b_2
import keys.KeyedItem
import members.MemberOrder
import members.NamedMember
import ordering.NullSafeOrder
import positions.OrderedItem
import java.lang.reflect.Method
import java.util.Comparator

class KeyComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(obj1: Any?, obj2: Any?): Int {
        return when (kind) {
            0 -> {
                val a = obj1 as View
                val b = obj2 as View
                val value1 = K_2.m(a)
                val value2 = K_2.m(b)
                // Larger values sort first
                if (value1 > value2) -1 else if (value1 < value2) 1 else 0
            }

            1 -> {
                val a = obj1 as View
                val b = obj2 as View
                // Ascending by top edge: tops of 10 and 40 give -30, so the higher view sorts
                // first.
                a.top - b.top
            }

            2 -> {
                val a = obj1 as IntArray
                val b = obj2 as IntArray
                // Only element 0 is compared, so [3, 9] sorts before [5, 0] because 3 - 5 = -2.
                a[0] - b[0]
            }

            3 -> {
                val a = obj1 as KeyedItem
                val b = obj2 as KeyedItem
                NullSafeOrder.compareNullable(a.key, b.key)
            }

            4 -> {
                val a = obj1 as o_2
                val b = obj2 as o_2
                a.a - b.a
            }

            5 -> {
                val a = obj1 as x_2
                val b = obj2 as x_2
                // Items with a null d always sort after items with a non-null d, whatever their
                // other fields hold.
                if ((a.d == null) != (b.d == null)) {
                    if (a.d == null) 1 else -1
                } else if (a.a == b.a) {
                    // With equal a flags, larger b sorts first: b values 4 and 7 give 7 - 4 = 3,
                    // so the item with 7 leads; equal b falls back to ascending c.
                    val divergenceDiff = b.b - a.b
                    if (divergenceDiff != 0) divergenceDiff
                    else a.c - b.c
                } else if (!a.a) 1 else -1
            }

            6 -> {
                val a = obj1 as b_2
                val b = obj2 as b_2
                a.b - b.b
            }

            7 -> {
                val a = obj1 as Method
                val b = obj2 as Method
                NullSafeOrder.compareNullable(a.name, b.name)
            }

            8 -> {
                val a = obj1 as NamedMember
                val b = obj2 as NamedMember
                NullSafeOrder.compareNullable(a.name, b.name)
            }

            9 -> {
                val func = MemberOrder.INSTANCE
                (func.invoke(obj1, obj2) as Number).toInt()
            }
            10 -> {
                // Natural ordering: obj1 must implement Comparable, and its compareTo decides how
                // obj2 is handled.
                val a = obj1 as Comparable<Any?>
                val b = obj2 as Comparable<*>
                a.compareTo(b)
            }
            else -> {
                // Reached by any kind other than 0 to 10. Items are ordered by ascending position.
                val a = obj1 as OrderedItem
                val b = obj2 as OrderedItem
                a.position - b.position
            }
        }
    }
}
