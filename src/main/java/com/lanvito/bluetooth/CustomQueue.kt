package com.lanvito.bluetooth

import com.lanvito.ble.ApolloManager
import com.lanvito.handlers.LogHandlers
import com.lanvito.models.blocks.BlockModel
import com.lanvito.models.globals.Globals

import java.util.ArrayList
import java.util.Collections

/**
 * A class used to implement a queue for commands that will be sent to the device. Commands are stored so they can be sent next (in order of priority).
 */
object CustomQueue {
    /**
     * A list containing the pending queued commands awaiting to be sent.
     */
    var queue: MutableList<BlockModel> =
        Collections.synchronizedList(mutableListOf<BlockModel>())

    /**
     * A counter used to identify the commands added to the queue.
     */
    var clientData = 0


    /**
     * Gets the current first element on the queue.
     * @return The first command on the queue.
     */
    fun get(): BlockModel {
        synchronized(queue) {
            return queue.first()
        }
    }

    /**
     * Removes the first element on the queue.
     */
    fun remove() {
        synchronized(queue) {
            queue.removeAt(0)
        }
    }

    /**
     * Gets the current size of the queue.
     * @return The queue's size.
     */
    fun size(): Int {

        synchronized(queue) {
            return queue.size
        }
    }

    /**
     * Adds a new item on the queue, the function will maintain the queue order according to the commands' priority.
     * @param e The BlockModel object that contains the data that is going to be added to the queue.
     */
    fun add(e: BlockModel) {

        synchronized(queue) {
            clientData++
            LogHandlers.reportAddedMessage(e)

            if (queue.size != 0) {
                val size = queue.size
                var added = false

                // The head (index 0) is the command currently being sent, so insertion starts after it
                for (i in 1 until size) {
                    // Strictly greater keeps insertion order among equal priorities, so a new
                    // command goes after existing ones of the same priority.
                    if (e.priority > queue[i].priority) {
                        queue.add(i, e)
                        added = true
                        break
                    }
                }

                // Lowest priority so far, or only the head is present: append at the tail.
                if (!added) {
                    queue.add(e)
                }
            } else {
                // An empty queue means nothing is in flight, so the new command becomes the head
                // and is sent immediately. Later commands wait for sendNextBlock.
                queue.add(e)
                Globals.apolloManager!!.sendBlock(e.envelope.toByteArray())
            }
        }
    }


    /**
     * Removes all the elements in the queue.
     */
    fun removeAll() {
        synchronized(queue) {
            // Replaces the list instead of clearing it, and the new list is not a synchronized
            // wrapper. Callers already blocked on the old list's lock re-read `queue` and see
            // the new list.
            queue = ArrayList()
        }
    }

    /**
     * Resets the queue's counter to zero.
     */
    fun resetCounter() {
        synchronized(queue) {
            clientData = 0
        }
    }

    /**
     * Sends the next command on the queue.
     */
    fun sendNextBlock() {
        synchronized(queue) {
            if (queue.size != 0) {
                // Sends the head without removing it. The head is removed by remove() after the
                // device has handled it.
                Globals.apolloManager!!.sendBlock(get().envelope.toByteArray())
            }
        }
    }
}
