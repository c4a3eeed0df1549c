/*
 * Holds values in a circular doubly linked ring, where a lone node links to itself. NodeChain
 * keeps the first node and a cursor. advance walks the cursor backwards through prev links, and
 * find loops once around the ring from the cursor.
 */
package com.evmeto.tv.tvideo.tools

class LinkedNodes {

    class Node<T> {
        val value: T
        var next: Node<T> = this
        var prev: Node<T> = this

        constructor(value: T) {
            this.value = value
        }

        constructor(value: T, prev: Node<T>, next: Node<T>) {
            this.value = value
            this.next = next
            this.prev = prev
        }
    }

    class NodeChain<T> {

        private var first: Node<T>? = null
        private var cursor: Node<T>? = null

        fun advance(): Node<T>? {
            cursor?.let {
                cursor = it.prev
            }
            return cursor
        }

        fun add(value: T): Node<T> {
            if (first == null) {
                return Node<T>(value).also {
                    first = it
                    cursor = it
                }
            }
            val firstNode = first!!
            // Each new node goes in right after first. Adding A, B and C gives a prev order from A
            // of A, B, C, which is the insertion order.
            val node = Node<T>(value, firstNode, firstNode.next)
            node.next.prev = node
            node.prev.next = node
            return node
        }

        fun find(block: (node: Node<T>) -> Boolean): Node<T>? {
            val start = cursor
            while (true) {
                if (cursor == null) return cursor
                if (block.invoke(cursor!!)) return cursor
                // If nothing matches, a full loop leaves the cursor back at its start. On a match,
                // the cursor stays on the match, so the next find begins there.
                if (advance() === start) return null
            }
        }
    }
}
