// Stand-in for layercache (com.appmattus.layercache), which is not served: the Cache interface with only the members
// that the app uses. compose() chains two caches: a get is answered by this cache, else by the other one, whose value
// is then set into this cache.
package com.appmattus.layercache

interface Cache<Key : Any, Value : Any> {
    suspend fun get(key: Key): Value?

    suspend fun set(key: Key, value: Value)

    fun compose(b: Cache<Key, Value>): Cache<Key, Value> {
        val a = this
        return object : Cache<Key, Value> {
            override suspend fun get(key: Key): Value? = a.get(key) ?: b.get(key)?.also { a.set(key, it) }

            override suspend fun set(key: Key, value: Value) {
                a.set(key, value)
                b.set(key, value)
            }
        }
    }
}
