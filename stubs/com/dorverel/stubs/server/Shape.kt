// Part of the backend stand-in: writes a handler's answer in the JSON shape that the calling service
// method parses. It reads the method's return type and the DTOs' @Json names by reflection, takes each
// field from the answer by that name, and gives a required field that the answer lacks its type's empty
// value. Wrappers (data, pagination, ...) that the answer doesn't name are filled from the answer itself.
package com.dorverel.stubs.server

import com.squareup.moshi.Json
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.full.allSupertypes
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure

internal object Shape {
    private class Variant(val who: Who, val type: KType, val names: Set<String>, val body: Boolean)

    private val services = mapOf(
        Who.USER to "UserService", Who.MERCHANT to "MerchantService", Who.PLACE to "EmployeeService"
    )
    private val verbs = listOf("GET", "POST", "PUT", "DELETE")

    /** "METHOD path" -> the service methods declared for it (none while the services don't load). */
    private val variants: Map<String, List<Variant>> by lazy {
        val out = HashMap<String, MutableList<Variant>>()
        for ((who, name) in services) {
            val cls = runCatching { Class.forName("com.dorverel.data.remote.service.$name").kotlin }.getOrNull() ?: continue
            for (f in cls.members) {
                val verb = f.annotations.firstNotNullOfOrNull { a ->
                    val n = a.annotationClass.simpleName
                    if (n in verbs) n to a.annotationClass.java.getMethod("value").invoke(a) as String else null
                } ?: continue
                val names = f.parameters.flatMap { p ->
                    p.annotations.mapNotNull { a -> runCatching { a.annotationClass.java.getMethod("value").invoke(a) as? String }.getOrNull() }
                }.toSet()
                val body = f.parameters.any { p -> p.annotations.any { it.annotationClass.simpleName == "Body" } }
                out.getOrPut("${verb.first} ${verb.second}") { ArrayList() } += Variant(who, f.returnType, names, body)
            }
        }
        out
    }

    /** Shapes [value] for the caller's service methods of [key]; a Unit answer stays empty. A call that sent a
     *  JSON [body] takes the shape of the methods with a @Body, one without takes the others'. */
    fun answer(key: String, who: Who?, sent: Set<String>, body: Boolean, value: Any?, store: Store): Any? {
        if (value == Unit) return Unit
        val all = variants[key].orEmpty()
        val mine = all.filter { it.who == (who ?: Who.USER) }.ifEmpty { all }.let { v -> v.filter { it.body == body }.ifEmpty { v } }
        val best = mine.maxOfOrNull { v -> score(v, sent) }
        val chosen = mine.filter { score(it, sent) == best }.filter { it.type.jvmErasure != Unit::class }
        if (chosen.isEmpty()) return value
        return chosen.map { of(it.type, value, top = true, depth = 0) }.reduce(::merge)
    }

    private fun score(v: Variant, sent: Set<String>) = v.names.count { it in sent } - sent.count { it !in v.names }

    @Suppress("UNCHECKED_CAST")
    private fun merge(a: Any?, b: Any?): Any? = when {
        a is Map<*, *> && b is Map<*, *> -> LinkedHashMap(b as Map<String, Any?>).apply {
            (a as Map<String, Any?>).forEach { (k, v) -> put(k, if (k in b) merge(v, b[k]) else v) }
        }
        a is List<*> && b is List<*> && a.size == b.size -> a.zip(b).map { (x, y) -> merge(x, y) }
        else -> a ?: b
    }

    private var hits = 0

    private fun snake(s: String) = s.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()

    private fun look(m: Map<*, *>, key: String): Any? {
        val v = m[key] ?: m[snake(key)]
        if (v != null) hits++
        return v
    }

    private fun isScalar(c: KClass<*>) = c == String::class || c == Any::class || c.javaPrimitiveType != null ||
        c == Number::class || c.java.isEnum

    /** [type] with the answer [v]; [top] lets wrappers that [v] doesn't name draw from [v] itself. */
    private fun of(type: KType, v: Any?, top: Boolean, depth: Int, sub: Map<KTypeParameter, KType?> = emptyMap()): Any? {
        val t = (type.classifier as? KTypeParameter)?.let { sub[it] } ?: type
        val c = t.classifier as? KClass<*> ?: return v
        when {
            c == Any::class -> return v
            c == String::class -> return when (v) {
                null -> null
                is Number, is Boolean, is String -> v
                else -> v.toString()
            }
            c == Boolean::class -> return when (v) {
                null -> null
                is Boolean -> v
                is Number -> v.toDouble() != 0.0
                else -> v.toString() == "true" || v.toString() == "1"
            }
            c == Double::class || c == Float::class || c == Number::class -> return when (v) {
                is Number -> v.toDouble()
                is Boolean -> if (v) 1.0 else 0.0
                else -> v?.toString()?.toDoubleOrNull()
            }
            c.javaPrimitiveType != null -> return when (v) {
                is Number -> v.toLong()
                is Boolean -> if (v) 1L else 0L
                else -> v?.toString()?.toDoubleOrNull()?.toLong()
            }
            c.java.isEnum -> return v?.toString()
            Map::class.java.isAssignableFrom(c.java) -> return (v as? Map<*, *>)?.mapValues { of(t.arguments[1].type!!, it.value, false, depth + 1, sub) }
            Collection::class.java.isAssignableFrom(c.java) || c.java.isArray -> {
                val item = t.arguments.firstOrNull()?.type
                    ?: c.allSupertypes.first { Collection::class.java.isAssignableFrom(it.jvmErasure.java) }.arguments[0].type
                val list = v as? List<*> ?: (v as? Map<*, *>)?.get("data") as? List<*> ?: return null
                return list.map { of(item ?: return@map it, it, false, depth + 1, sub) }
            }
        }
        val ctor = c.primaryConstructor ?: return v
        val m = v as? Map<*, *> ?: if (top) emptyMap<String, Any?>() else return null
        val inner = c.typeParameters.zip(t.arguments.map { it.type }).toMap() + sub
        val props = c.memberProperties.associateBy { it.name }
        val out = LinkedHashMap<String, Any?>()
        for (p in ctor.parameters) {
            val name = (p.findAnnotation<Json>() ?: props[p.name]?.findAnnotation<Json>())?.name
                ?.takeIf { it != Json.UNSET_NAME } ?: p.name!!
            val pc = ((p.type.classifier as? KTypeParameter)?.let { inner[it] } ?: p.type).classifier as? KClass<*>
            val raw = look(m, name)
            var r: Any? = null
            val h0 = hits
            if (raw != null) r = of(p.type, raw, false, depth + 1, inner)
            // A wrapper the answer doesn't name (or names with something else) is filled from the answer.
            if (top && depth < 6 && pc != null && !isScalar(pc) && hits == h0) {
                val h1 = hits
                val w = of(p.type, m, true, depth + 1, inner)
                if (hits > h1) r = w
            }
            if (r == null && !p.isOptional && !p.type.isMarkedNullable) r = empty(p.type, depth, inner)
            if (r != null || (!p.isOptional && raw == null)) out[name] = r
        }
        return out
    }

    private fun empty(type: KType, depth: Int, sub: Map<KTypeParameter, KType?>): Any? {
        val c = ((type.classifier as? KTypeParameter)?.let { sub[it] } ?: type).classifier as? KClass<*> ?: return null
        return when {
            c == String::class -> ""
            c == Boolean::class -> false
            c == Double::class || c == Float::class -> 0.0
            c.javaPrimitiveType != null || c == Number::class -> 0
            Collection::class.java.isAssignableFrom(c.java) -> emptyList<Any>()
            Map::class.java.isAssignableFrom(c.java) -> emptyMap<String, Any>()
            c == Any::class || c.java.isEnum -> null
            depth > 8 -> null
            else -> of(type, emptyMap<String, Any?>(), false, depth + 1, sub)
        }
    }
}
