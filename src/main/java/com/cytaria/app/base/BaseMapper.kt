/*
 * Converts one value of type A into a value of type B.
 */
package com.cytaria.app.base

interface BaseMapper<in A, out B> {
    fun map(from: A): B
}
