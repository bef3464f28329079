// Stand-in for the Firebase Realtime Database client (com.google.firebase.database), which no registry
// here serves: one in-memory JSON tree per process with value listeners, holding only the members that
// the app calls (plus getInstance/getReference to reach the tree and setValue, with which the backend
// stand-in writes order and branch status). Listeners are called at once on the writing thread.
package com.google.firebase.database

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class FirebaseDatabase private constructor() {
    internal var root: Any? = null
    internal val listeners = ArrayList<Pair<List<String>, ValueEventListener>>()

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())
    fun getReference(path: String): DatabaseReference = reference.child(path)

    internal fun read(path: List<String>): Any? = path.fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }

    internal fun write(path: List<String>, value: Any?) {
        val changed = synchronized(this) {
            root = put(root, path, value)
            listeners.filter { (p, _) -> p.size <= path.size && path.take(p.size) == p || path.size < p.size && p.take(path.size) == path }
        }
        changed.forEach { (p, l) -> l.onDataChange(DataSnapshot(p.lastOrNull(), read(p))) }
    }

    private fun put(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val map = LinkedHashMap<String, Any?>().apply { (node as? Map<*, *>)?.forEach { (k, v) -> put(k.toString(), v) } }
        val child = put(map[path[0]], path.drop(1), value)
        if (child == null) map.remove(path[0]) else map[path[0]] = child
        return map.ifEmpty { null }
    }

    companion object {
        private val instance = FirebaseDatabase()
        @JvmStatic fun getInstance(): FirebaseDatabase = instance
        /**
         * Any URL gives the one shared in-memory instance here, unlike Firebase, where each
         * database URL has its own instance.
         */
        @JvmStatic fun getInstance(url: String): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(private val db: FirebaseDatabase, private val path: List<String>) {
    val key: String? get() = path.lastOrNull()

    /** A slash in [pathString] goes down several levels; any other character is part of the key. */
    fun child(pathString: String) = DatabaseReference(db, path + pathString.split('/').filter { it.isNotEmpty() })

    /**
     * Stores the value as given and returns nothing, unlike Firebase, whose setValue returns a
     * Task and turns custom class objects into maps; here a stored object stays opaque, so reads
     * and child paths beneath it find nothing.
     */
    fun setValue(value: Any?) = db.write(path, value)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        synchronized(db) { db.listeners += path to listener }
        listener.onDataChange(DataSnapshot(key, db.read(path)))
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        synchronized(db) { db.listeners.removeAll { it.second === listener } }
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    /**
     * Nothing in this stub ever calls onCancelled, whereas Firebase calls it when a listener is
     * refused, for example by security rules.
     */
    fun onCancelled(error: DatabaseError)
}

class DatabaseError(val message: String)

class DataSnapshot internal constructor(val key: String?, val value: Any?) {
    fun exists() = value != null
    fun child(path: String): DataSnapshot =
        path.split('/').fold(this) { s, k -> DataSnapshot(k, (s.value as? Map<*, *>)?.get(k)) }

    /** The value as [valueType]: numbers, strings, booleans, or a class with a no-argument constructor whose fields take the keys. */
    fun <T> getValue(valueType: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return convert(value, valueType) as T?
    }

    private fun convert(v: Any?, type: Type): Any? {
        if (type is WildcardType) return convert(v, type.upperBounds[0])
        val cls = (if (type is ParameterizedType) type.rawType else type) as? Class<*> ?: return v
        if (v == null) return null
        val n = v as? Number ?: v.toString().toDoubleOrNull()
        return when (cls) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> n?.toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> n?.toLong()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> n?.toDouble()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> n?.toFloat()
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> v as? Boolean ?: n?.let { it.toDouble() != 0.0 } ?: (v.toString() == "true")
            String::class.java -> v.toString()
            Any::class.java -> v
            else -> when {
                List::class.java.isAssignableFrom(cls) -> (v as? Map<*, *>)?.values?.toList().let { it ?: v as? List<*> }
                    ?.map { convert(it, (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java) }
                Map::class.java.isAssignableFrom(cls) -> v
                else -> {
                    val map = v as? Map<*, *> ?: return null
                    val obj = cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
                    for (f in cls.declaredFields) {
                        if (java.lang.reflect.Modifier.isStatic(f.modifiers) || !map.containsKey(f.name)) continue
                        f.isAccessible = true
                        f.set(obj, convert(map[f.name], f.genericType))
                    }
                    obj
                }
            }
        }
    }
}
