/*
 * Keeps one process-wide last-in-first-out stack of fragments: add pushes onto it, get reads the
 * top, and remove pops it.
 */
package com.lanvito.models.others

import androidx.fragment.app.Fragment
import java.util.Stack

object FragmentStack {
    var stack = Stack<Fragment>()

    fun add(fragment: Fragment) {
        stack.push(fragment)
    }

    /**
     * Throws on an empty stack, because index size - 1 is then -1.
     */
    fun get() : Fragment {
        return stack[stack.size - 1]
    }

    fun size() : Int {
        return stack.size
    }

    fun remove() {
        if(stack.size > 0) stack.pop()
    }

    fun removeAll() {
        stack = Stack<Fragment>()
    }
}
