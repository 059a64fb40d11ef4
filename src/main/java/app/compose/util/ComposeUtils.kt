/*
 * A base class with two abstract window methods sits beside a companion of static helpers: byte
 * and key-event conversions, two walks over a layout node's j0.o_2 chain, URL text building,
 * read-only collection copies, a database file move, JSON coder checks, resource closing and
 * composer-driven UI functions. The UI functions call each other: ComponentScreen uses
 * rememberPermissionLauncher, which uses rememberActivityLauncher, then hands its callbacks to
 * SkipContinueContent, and ConfirmDialog and DomainConfirmDialog both delegate to DialogContent.
 * The Unit-returning UI functions pack per-argument flags into 3-bit slots of an Int and end by
 * assigning an object built from their arguments to composer.s()?.d. appendUrlTo relies on
 * authority and encodedPath, and encodedPath reads back the segment list that setEncodedPath
 * writes.
 */
package app.compose.util

import A.J_2
import A.h0_2
import A.r_2
import A.y_2
import A8.q_2
import D9.d2_2
import D9.g2_2
import D9.h2_2
import D9.l2_2
import D9.x2_2
import E8.t0_2
import E9.i0_2
import F2.t_2
import I0.j
import I0.x0_2
import J.A0_2
import O3.V_2
import O9.N_2
import O9.w0_2
import Od.K_2
import Q0.l_2
import R8.p2_2
import T.I2_2
import T.J2_2
import T.M_2
import T.O_2
import T.o2_2
import T.v1_2
import T.w1_2
import T0.X_2
import T9.n_2
import T9.x_2
import X.W_2
import X.k_2
import X.o_2
import Z1.F_2
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.BorderModifierNodeElement
import weight.Weights
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import d.i_2
import app.shape.f_2
import app.shape.g_2
import app.shape.v_2
import j0.m_2
import j0.p_2
import java.io.File
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import q0.s_2
import z1.L_2

/**
 * Subclasses must supply setTitle and applyWindowStyle. The remaining hooks from L_2 and the open
 * methods default to doing nothing or to accepting every input, so a subclass overrides only what
 * it needs.
 */
abstract class ComposeUtils : L_2 {

    abstract fun setTitle(title: String)

    /**
     * Takes separate styles and dark flags for the status bar and the navigation bar, together
     * with the Window and View they apply to. Each implementation decides how these are combined.
     */
    abstract fun applyWindowStyle(
        statusBarStyle: c.D_2,
        navigationBarStyle: c.D_2,
        window: Window,
        view: View,
        isStatusBarDark: Boolean,
        isNavigationBarDark: Boolean
    )

    /**
     * The default ignores the window. Subclasses override it to adjust the Window before or after
     * styling.
     */
    open fun onWindowSetup(@Suppress("unused") window: Window) {
        // Do nothing
    }

    /**
     * b and c are required by L_2. Here they are empty, so calling them in any order has no effect
     * unless a subclass overrides them.
     */
    override fun b() {
        // Do nothing
    }

    override fun c() {
        // Do nothing
    }

    /**
     * Accepts every I3.o0_2 by default. A subclass narrows this by returning false for inputs it
     * does not want.
     */
    open fun canHandle(@Suppress("unused") intent: I3.o0_2): Boolean = true

    companion object {
        @JvmStatic
        fun readUnsignedByte(index: Int, buf: ByteArray): Int {
            // Throws ArrayIndexOutOfBoundsException when index is negative or not less than
            // buf.size.
            val b = buf[index]
            // Masking with 0xff turns the signed byte into 0..255. For example, byte -1 becomes
            // 255 and byte 127 stays 127.
            return b.toInt() and 0xff
        }

        @JvmStatic
        fun toShiftedLong(keyCode: Int): Long {
            // The key code fills the upper 32 bits. The lower half is always zero because 0L and
            // 0xFFFFFFFFL is 0. For example, keyCode 66 gives 66 × 2^32 = 283467841536.
            return (keyCode.toLong() shl 32) or (0L and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun keyFor(event: KeyEvent): Long {
            // Only keyCode feeds the result. Two events that differ only in action, meta state or
            // repeat count therefore map to the same Long.
            return toShiftedLong(event.keyCode)
        }

        /**
         * Returns the semantics node for the first semantics modifier in the layout node's chain.
         */
        @JvmStatic
        fun findNearestNode(
            layoutNode: I0.I_2,
            isTouchEvent: Boolean
        ): Q0.o_2 {
            // The walk starts at the j0.o_2 stored in layoutNode.Y.f and follows each node's f
            // link. A node's own c field decides whether it is examined. A node's d field decides
            // whether the walk continues: as soon as d lacks bit 8, the loop stops.
            val head = layoutNode.Y.f as j0.o_2
            var found: j0.o_2? = null
            // When the head's d lacks bit 8, nothing is searched, found stays null, and the !!
            // further down throws NullPointerException.
            if ((head.d and 8) != 0) {
                var node: j0.o_2? = head
                search@ while (node != null) {
                    // Only nodes whose c has bit 8 are searched. Within such a node, the search
                    // descends into delegates before moving on along f.
                    if ((node.c and 8) != 0) {
                        var current: j0.o_2? = node
                        var stack: Z.e? = null
                        // This inner loop runs a depth-first search. current holds the next
                        // candidate, and the Z.e stack holds the candidates still pending. The
                        // stack is allocated lazily with room for 16, so a chain with at most one
                        // matching delegate per level never allocates it.
                        while (current != null) {
                            // The first x0_2 found anywhere ends both loops through the labelled
                            // break. Any later x0_2 in the chain is never reached.
                            if (current is x0_2) {
                                found = current
                                break@search
                            }
                            if ((current.c and 8) != 0 && current is I0.n_2) {
                                var delegate: j0.o_2? = current.I
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 8) != 0) {
                                        // The first matching delegate simply replaces current. On
                                        // the second match, current (the first delegate) is pushed
                                        // and cleared, then the second is pushed. From the third
                                        // match on, current is already null, so each delegate is
                                        // pushed directly.
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = Z.e(arrayOfNulls<j0.o_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                // With exactly one matching delegate, the loop restarts on it
                                // without touching the stack. With zero matches, or with two or
                                // more, the next candidate comes from I0.f_2.f(stack).
                                if (count == 1) {
                                    continue
                                }
                            }
                            // This line is also reached for a node that is neither an x0_2 nor a
                            // delegating I0.n_2. The inner loop ends when I0.f_2.f yields null.
                            current = I0.f_2.f(stack)
                        }
                    }
                    if ((node.d and 8) == 0) {
                        break
                    }
                    node = node.f
                }
            }
            // Precondition: the chain must contain an x0_2, or found!! throws. The result pairs
            // that node's a_3 with the touch flag, the layout node and a configuration.
            val modifierNode = found!!.a_3
            // When layoutNode.w() returns null, a fresh Q0.j() is used, so the Q0.o_2 built on the
            // next line always receives a non-null configuration.
            val configuration = layoutNode.w() ?: Q0.j()
            return Q0.o_2(modifierNode, isTouchEvent, layoutNode, configuration)
        }

        /**
         * Returns the first semantics modifier in the layout node's chain that merges its descendants.
         */
        @JvmStatic
        fun findMergingSemanticsNode(layoutNode: I0.I_2): x0_2? {
            // This is the same chain walk as findNearestNode, but it accepts only an x0_2 whose
            // m0() returns true.
            val head = layoutNode.Y.f as j0.o_2
            var found: j0.o_2? = null
            if ((head.d and 8) != 0) {
                var node: j0.o_2? = head
                search@ while (node != null) {
                    if ((node.c and 8) != 0) {
                        var current: j0.o_2? = node
                        var stack: Z.e? = null
                        while (current != null) {
                            // An x0_2 that fails m0() is neither accepted nor searched for
                            // delegates, because the delegate branch is an else-if. The search
                            // moves on to the next candidate from the stack.
                            if (current is x0_2) {
                                if (current.m0()) {
                                    found = current
                                    break@search
                                }
                            } else if ((current.c and 8) != 0 && current is I0.n_2) {
                                var delegate: j0.o_2? = current.I
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = Z.e(arrayOfNulls<j0.o_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = I0.f_2.f(stack)
                        }
                    }
                    if ((node.d and 8) == 0) {
                        break
                    }
                    node = node.f
                }
            }
            // Unlike findNearestNode, this function returns null when no x0_2 passes m0(), instead
            // of throwing.
            return found as x0_2?
        }

        @JvmStatic
        fun localizedStringFor(style: t0_2, composer: o_2): String {
            // Each U call here is closed by a q(false). One pair wraps the whole function, and one
            // pair wraps the branch taken, so an early throw leaves only the outer group open.
            composer.U(1664383973)
            val ordinal = style.ordinal
            val text: String
            // Ordinals 0 and 1 share the Z8.I_2.W text, and ordinal 2 uses Z8.I_2.X. For example,
            // ordinal 1 takes the else branch. Any ordinal above 2 throws the exception built by
            // R8.p_2.g.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw R8.p_2.g(1745166449, composer, false)
                }
                composer.U(1745172926)
                text = Cb.i_2.M(Z8.I_2.X.value as K_2, composer, 0)
                composer.q(false)
            } else {
                composer.U(1745169593)
                text = Cb.i_2.M(Z8.I_2.W.value as K_2, composer, 0)
                composer.q(false)
            }
            composer.q(false)
            return text
        }

        @JvmStatic
        fun classifyKeyAction(event: KeyEvent): Int {
            // The numbers run opposite to the action constants: ACTION_DOWN (0) maps to 2 and
            // ACTION_UP (1) maps to 1. ACTION_MULTIPLE and any other action map to 0.
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun setTopTwoSlots(slotTable: Y.I_2, first: Int, firstValue: Any?, second: Int, secondValue: Any?) {
            // The base index is f minus the c of the entry at a[b - 1], so b must be at least 1.
            // For example, f = 40 and c = 10 give a base of 30, and first = 2 writes to e[32].
            // Indices past e's size throw.
            val topGroupIndex = slotTable.f - slotTable.a[slotTable.b - 1].c
            val slots = slotTable.e
            slots[first + topGroupIndex] = firstValue
            slots[topGroupIndex + second] = secondValue
        }

        @JvmStatic
        fun setTopSlot(slotTable: Y.I_2, index: Int, value: Any?) {
            // The index rule is the same as setTopTwoSlots, but it writes a single value.
            slotTable.e[slotTable.f - slotTable.a[slotTable.b - 1].c + index] =
                value
        }

        @JvmStatic
        fun <T> toImmutableList(list: List<T>): List<T> {
            // The result cannot be changed through the Collections wrappers. For two or more
            // elements the list is first copied into an ArrayList, so later changes to the source
            // do not show through. A single element is held by reference in a singleton list.
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        @JvmStatic
        fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> {
            // Maps of size two or more are copied into a LinkedHashMap, which keeps the source's
            // iteration order. Size one becomes a singleton map, and size zero becomes the shared
            // empty map.
            return when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        @JvmStatic
        fun isActiveState(status: g_2): Boolean {
            // The result is false only when status is the very f_2.b instance (checked by
            // identity), or when it is a v_2 whose a equals s_2.g (checked with equals). Every
            // other g_2 counts as active.
            return !(status === f_2.b ||
                (status is v_2 && status.a == s_2.g))
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // Nothing happens unless a database named androidx.work.workdb exists in the app's
            // default database directory.
            val oldDatabase = context.getDatabasePath("androidx.work.workdb")
            if (oldDatabase.exists()) {
                E2.z_2.d()
                    .a(t_2.a, "Migrating WorkDatabase to the no-backup directory")
                val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")
                val newDatabasePath = File(
                    context.noBackupFilesDir, "androidx.work.workdb"
                )
                // The map pairs each old file path with a new one. For every suffix in t_2.b, the
                // suffix is appended to both paths, and the main database file is added as the
                // last pair. If two keys collide, the later pair replaces the earlier one.
                val files = t_2.b.associate {
                    File(oldDatabasePath.path + it) to File(newDatabasePath.path + it)
                } + (oldDatabasePath to newDatabasePath)
                for ((key, value) in files) {
                    val oldFile = key
                    val newFile = value
                    // Old files that are absent are skipped silently. When the target already
                    // exists, a warning is logged before the rename is attempted.
                    if (oldFile.exists()) {
                        if (newFile.exists()) {
                            E2.z_2.d().g(
                                t_2.a,
                                "Over-writing contents of $newFile"
                            )
                        }
                        // A failed renameTo is only logged, never thrown. After a partial failure,
                        // some files stay in the old directory while others have moved.
                        val message = if (oldFile.renameTo(newFile)) {
                            "Migrated $oldFile to $newFile"
                        } else {
                            "Renaming $oldFile to $newFile failed"
                        }
                        E2.z_2.d().a(t_2.a, message)
                    }
                }
            }
        }

        @JvmStatic
        fun rememberPermissionLauncher(
            permissions: Array<L7.a_2>,
            onResult: Function1<*, *>,
            composer: o_2
        ): L7.c_2 {
            // There are two nested groups. The API 33 branch closes them, along with its own two
            // groups, through four q calls before returning. The general path closes the inner
            // group at the first q after the branch and the outer one just before its return.
            composer.U(990189504)
            composer.U(-1910620953)
            val empty = k_2.a
            // POST_NOTIFICATIONS must be the only entry, or require throws
            // IllegalArgumentException. On API 33 and later, the request falls through to the
            // general multi-permission path below.
            if (permissions.contains(L7.a_2.POST_NOTIFICATIONS)) {
                require(permissions.size == 1)
                // Below API 33, where POST_NOTIFICATIONS is not a runtime permission on Android,
                // the request uses the F_2(3) contract and builds N2.e from the context instead of
                // from permission names.
                if (Build.VERSION.SDK_INT < 33) {
                    val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                    composer.U(5004770)
                    val changed = composer.h(onResult)
                    var callback = composer.I()
                    // The Bb.d_2 wrapper is rebuilt only when composer.h reports that onResult
                    // changed, or when I() returns the k_2.a marker. Otherwise the wrapper handed
                    // over earlier is reused.
                    if (changed || callback === empty) {
                        callback = Bb.d_2(3, onResult)
                        composer.f0(callback)
                    }
                    composer.q(false)
                    composer.U(1319699403)
                    val askNotificationPermission = rememberActivityLauncher(
                        F_2(3),
                        callback as Function1<*, *>,
                        composer,
                        0
                    )
                    composer.q(false)
                    val state = N2.e(context, askNotificationPermission)
                    composer.q(false)
                    composer.q(false)
                    return state
                }
            }
            composer.q(false)
            val contract = F_2(2)
            composer.U(5004770)
            val changed = composer.h(onResult)
            var callback = composer.I()
            if (changed || callback === empty) {
                callback = Bb.d_2(4, onResult)
                composer.f0(callback)
            }
            composer.q(false)
            val launcher = rememberActivityLauncher(contract, callback as Function1<*, *>, composer, 0)
            // Permission names keep the order of the input array. Each name comes from y3.g_2.w
            // with the flag set to true.
            val permissionNames = ArrayList<String>(permissions.size)
            for (permission in permissions) {
                permissionNames.add(y3.g_2.w(permission, true))
            }
            val state = N2.c_2(permissionNames.toTypedArray(), launcher)
            composer.q(false)
            return state
        }

        @JvmStatic
        fun rememberActivityLauncher(
            contract: V_2,
            onResult: Function1<*, *>,
            composer: o_2,
            @Suppress("UNUSED_PARAMETER") changed: Int
        ): i_2 {
            // The value returned for the contract is not used here. The onResult value is the one
            // captured by the effect further down.
            X.b_2.A(contract, composer)
            val currentOnResult = X.b_2.A(onResult, composer)
            // The key comes from Qa.a_2.h0 with an empty input array. It is one of the inputs
            // whose change rebuilds the effect.
            val key = Qa.a_2.h0(arrayOfNulls<Any>(0), null, d.b_2.b, composer, 3072, 6) as String
            // The registry owner is taken from the d.g_2.a local when one is provided. The Context
            // walk below is only a fallback.
            var registryOwner = composer.l(d.g_2.a) as f.g_2?
            if (registryOwner == null) {
                composer.U(1006590171)
                var context: Context? = composer.l(AndroidCompositionLocals_androidKt.b) as Context?
                // Unwraps the context until a registry owner is found
                while (context is ContextWrapper && context !is f.g_2) {
                    context = context.baseContext
                }
                if (context !is ContextWrapper) {
                    context = null
                }
                registryOwner = context as f.g_2?
            } else {
                composer.U(1006589303)
            }
            composer.q(false)
            // When neither source yields an owner, the function throws IllegalStateException, so
            // callers need an owner somewhere above them.
            if (registryOwner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val activityResultRegistry = registryOwner.g()
            val empty = k_2.a
            var holder = composer.I()
            // The holder and the launcher that wraps it are created only when I() returns the
            // marker. The same i_2 is therefore returned on later calls while the effect below
            // rebinds it.
            if (holder === empty) {
                holder = d.a_2()
                composer.f0(holder)
            }
            val launcherHolder = holder as d.a_2
            var launcher = composer.I()
            if (launcher === empty) {
                launcher = i_2(launcherHolder)
                composer.f0(launcher)
            }
            val realLauncher = launcher as i_2
            // Plain or is used instead of ||, so all five composer.j and composer.h checks run on
            // every call. With ||, the checks after the first true one would be skipped.
            val keysChanged = composer.j(launcherHolder) or composer.j(activityResultRegistry) or
                composer.h(key) or composer.j(contract) or composer.h(currentOnResult)
            var effect = composer.I()
            if (keysChanged || effect === empty) {
                effect = A0_2(launcherHolder, activityResultRegistry, key, contract, currentOnResult, 2)
                composer.f0(effect)
            }
            // The A0_2 block, rebuilt whenever the registry, key, contract or callback changes, is
            // handed to X.b_2.c with the same registry, key and contract.
            X.b_2.c(activityResultRegistry, key, contract, effect as Function1<*, *>, composer)
            return realLauncher
        }

        @JvmStatic
        fun rememberDefaultState(composer: o_2): J_2 {
            composer.U(2080801258)
            // A new J_2 is built on every call rather than read back through I(), so no instance
            // carries over between calls.
            val state = J_2()
            composer.q(false)
            return state
        }

        @JvmStatic
        fun setEncodedPath(url: Bb.F_2, value: String) {
            // Blank text, including whitespace only, yields no segments, and "/" alone maps to
            // Bb.J_2.a. Any other text is split on '/' with empty parts kept: "/a/b" gives ["",
            // "a", "b"], and "a//b" gives ["a", "", "b"].
            val segments: List<*> = if (value.isBlank()) {
                emptyList<String>()
            } else if (value == "/") {
                Bb.J_2.a
            } else {
                value.split('/').toMutableList()
            }
            url.h = segments
        }

        @JvmStatic
        fun appendUrlTo(url: Bb.F_2, out: StringBuilder) {
            // Output always starts with the scheme name from url.d().a. The four schemes listed
            // next return early and never receive a port, query or fragment.
            out.append(url.d().a)
            when (url.d().a) {
                "mailto" -> {
                    val userInfo = StringBuilder()
                    val user = url.e_2
                    val password = url.f
                    if (user != null) {
                        userInfo.append(user)
                        if (password != null) {
                            userInfo.append(':')
                            userInfo.append(password)
                        }
                        userInfo.append("@")
                    }
                    val host = url.a
                    out.append(":")
                    out.append(userInfo.toString())
                    out.append(host)
                    return
                }
                "tel" -> {
                    val host = url.a
                    out.append(":")
                    out.append(host)
                    return
                }
                "file" -> {
                    // file always gets "://". When the path lacks a leading '/', one is inserted,
                    // so an empty path still produces a trailing slash after the host.
                    val host = url.a
                    val path = encodedPath(url)
                    out.append("://")
                    out.append(host)
                    if (!path.startsWith('/')) {
                        out.append('/')
                    }
                    out.append(path)
                    return
                }
                "about" -> {
                    val host = url.a
                    out.append(":")
                    out.append(host)
                    return
                }
            }
            out.append("://")
            out.append(authority(url))
            val path = encodedPath(url)
            val parameters = url.i
            val trailingQuery = url.b
            // A '/' is inserted only when the path is non-blank and does not already start with
            // one. An empty path therefore leaves the authority bare.
            if (!path.isBlank() && !path.startsWith("/")) {
                out.append('/')
            }
            out.append(path)
            // "?" is written when any parameter exists, or when url.b is set. With url.b set and
            // no parameters, the output ends in a bare "?".
            if (!(parameters.b as Map<*, *>).isEmpty() || trailingQuery) {
                out.append("?")
            }
            val query = ArrayList<Pair<String, String?>>()
            @Suppress("UNCHECKED_CAST")
            for (entry in parameters.a() as Iterable<Map.Entry<String, List<String>>>) {
                val key = entry.key
                val values = entry.value
                // A key with no values still yields one (key, null) pair, and a key with n values
                // yields n pairs. For example, {q: [1, 2], x: []} gives (q,1), (q,2), (x,null),
                // joined with "&" after each pair is formatted by A8.f_2(4).
                val pairs = if (values.isEmpty()) {
                    listOf(Pair<String, String?>(key, null))
                } else {
                    values.map { Pair<String, String?>(key, it) }
                }
                query.addAll(pairs)
            }
            @Suppress("UNCHECKED_CAST")
            query.joinTo(out, "&", transform = A8.f_2(4) as (Pair<String, String?>) -> CharSequence)
            // The fragment and its '#' appear only when url.g is non-empty.
            if (url.g.length > 0) {
                out.append('#')
                out.append(url.g)
            }
        }

        @JvmStatic
        fun authority(url: Bb.F_2): String {
            val builder = StringBuilder()
            val userInfo = StringBuilder()
            val user = url.e_2
            val password = url.f
            // The password is written only when a user is present. For example, user u and
            // password p give "u:p@", a null user gives "", and a null password gives "u@".
            if (user != null) {
                userInfo.append(user)
                if (password != null) {
                    userInfo.append(':')
                    userInfo.append(password)
                }
                userInfo.append("@")
            }
            builder.append(userInfo.toString())
            builder.append(url.a)
            val port = url.c
            // The port is shown only when it is non-zero and differs from the scheme's default in
            // url.d().b. For example, port 8080 with a default of 443 yields ":8080", and port 443
            // is omitted.
            if (port != 0 && port != url.d().b) {
                builder.append(":")
                builder.append(url.c.toString())
            }
            return builder.toString()
        }

        @JvmStatic
        fun encodedPath(url: Bb.F_2): String {
            val segments = url.h
            // This reverses setEncodedPath: no segments give "", and a single empty segment gives
            // "/". Several segments are joined with '/', so ["", "a", "b"] gives "/a/b".
            if (segments.isEmpty()) {
                return ""
            }
            if (segments.size == 1) {
                if ((segments.first() as CharSequence).length == 0) {
                    return "/"
                }
                return segments.first() as String
            }
            return segments.joinToString("/")
        }

        @JvmStatic
        fun requireJsonDecoder(decoder: fd.c_2): hd.l_2 {
            // The check is a safe cast. Any other decoder type throws IllegalStateException, and
            // the message names the actual class.
            return decoder as? hd.l_2
                ?: throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " +
                        decoder::class
                )
        }

        @JvmStatic
        fun requireJsonEncoder(encoder: fd.d_2): hd.r_2 {
            // Mirrors requireJsonDecoder for encoders. It throws IllegalStateException with the
            // encoder's class when it is not an hd.r_2.
            return encoder as? hd.r_2
                ?: throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " +
                        encoder::class
                )
        }

        @JvmStatic
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            // A null closeable is a no-op. When cause is present, a failure during close is
            // attached to cause as suppressed and swallowed, so the original exception stays
            // primary. Without a cause, the close exception propagates.
            if (closeable != null) {
                if (cause != null) {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                    return
                }
                closeable.close()
            }
        }

        @JvmStatic
        fun translateX(target: M3.K_2, x: Float) {
            // The second argument is always 0.0f, so only the x offset is applied through
            // target.a.
            target.a(x, 0.0f)
        }

        @JvmStatic
        fun PointerInputBox(modifier: p_2, composer: o_2, changed: Int) {
            composer.W(-502821345)
            // The h result adds 4 or 2, and the mask keeps bits 0–1. With 4, the test reduces to
            // changed's low bits equalling 2. With 2, it holds whenever bit 0 of changed is clear.
            // For example, changed = 0 skips only when h is false and composer.y() is true.
            if ((((if (composer.h(modifier)) 4 else 2) or changed) and 3) == 2 && composer.y()) {
                composer.O()
            } else {
                composer.U(-1757309367)
                var block = composer.I()
                // The t3.b_2 block is built only when I() returns the marker. It is then attached
                // to the modifier with Unit as its key.
                if (block === k_2.a) {
                    block = t3.b_2(2, null)
                    composer.f0(block)
                }
                composer.q(false)
                r_2.a(C0.J_2.b(modifier, Unit, block as Function2<*, *, *>), composer, 0)
            }
            // The ?. means nothing is assigned when composer.s() returns null. Otherwise d gets a
            // g2_2 holding the same modifier and changed value.
            composer.s()?.d = g2_2(modifier, changed, 16)
        }

        @JvmStatic
        fun rememberLoopAnimation(
            composition: Da.z_2?,
            speed: Float,
            iterations: Int,
            composer: o_2,
            changed: Int,
            defaults: Int
        ): Da.l_2 {
            val cancellationBehavior = Da.m_2.Immediately
            var animationSpeed = speed
            composer.V(612389544)
            // Bit 0x20 of defaults replaces the given speed with composition.d.e(), or with 1.0f
            // when composition is null, before validation.
            if ((defaults and 0x20) != 0) {
                animationSpeed = if (composition != null) composition.d.e() else 1.0f
            }
            // Both require calls throw IllegalArgumentException. Iterations must be at least 1,
            // and speed must be finite, so NaN or infinite values from the composition also fail.
            require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
            require(!animationSpeed.isInfinite() && !animationSpeed.isNaN()) {
                "Speed must be a finite number. It is $animationSpeed."
            }
            val animatable = G5.b_2.q0(composer)
            composer.V(-432103323)
            var holder = composer.I()
            val empty = k_2.a
            if (holder === empty) {
                // The W_2 holder starts as true and is created only once. It is passed into every
                // rebuilt Da.a_2 block, so its value carries across rebuilds.
                holder = X.b_2.w(true)
                composer.f0(holder)
            }
            val wasPlaying = holder as W_2
            composer.q(false)
            val keys = arrayOf<Any?>(composition, true, null, animationSpeed, iterations)
            composer.V(-432097652)
            // Each group reads one 3-bit slot of changed. Take the 0x70 slot: a value of 0x20
            // counts as changed without asking, 0x10 and 0x30 count as unchanged, and 0 or any
            // value with 0x40 set consults the composer. Groups are combined with
            // non-short-circuit or, so each one is evaluated.
            val keysChanged =
                (((changed and 0x70) xor 0x30) > 32 && composer.i(true) || (changed and 0x30) == 32) or
                    (((changed and 0x380) xor 0x180) > 256 && composer.i(true) || (changed and 0x180) == 256) or
                    composer.h(animatable) or composer.h(composition) or
                    (((changed and 0x380000) xor 0x180000) > 1048576 && composer.f(iterations) ||
                        (changed and 0x180000) == 1048576) or
                    (((changed and 0x1c00) xor 0xc00) > 2048 && composer.i(false) || (changed and 0xc00) == 2048) or
                    (((changed and 0x70000) xor 0x30000) > 131072 && composer.e(animationSpeed) ||
                        (changed and 0x30000) == 131072) or
                    (((changed and 0xe000) xor 0x6000) > 16384 && composer.h(null) || (changed and 0x6000) == 16384) or
                    (((changed and 0x1c00000) xor 0xc00000) > 8388608 && composer.h(cancellationBehavior) ||
                        (changed and 0xc00000) == 8388608) or
                    (((changed and 0xe000000) xor 0x6000000) > 67108864 && composer.i(false) ||
                        (changed and 0x6000000) == 67108864)
            var effect = composer.I()
            // The effect block is rebuilt when any key changed or when I() returns the marker. It
            // is then handed to X.b_2.j with the keys array. The returned animatable is created
            // before the holders and does not depend on them.
            if (keysChanged || effect === empty) {
                val block = Da.a_2(
                    true, true, animatable, composition, iterations, false, animationSpeed, null,
                    cancellationBehavior, false, wasPlaying, null
                )
                composer.f0(block)
                effect = block
            }
            composer.q(false)
            X.b_2.j(keys, effect as Function2<*, *, *>, composer)
            composer.q(false)
            return animatable
        }

        @JvmStatic
        fun DrawPainterImage(
            painter: v0.c_2,
            contentDescription: String?,
            modifier: p_2?,
            size: Float,
            tint: Long,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            var iconModifier = modifier
            var iconSize = size
            var iconTint = tint
            composer.W(1970703786)
            // Each argument has a 3-bit slot: painter 0x6, description 0x30, modifier 0x180, size
            // 0xc00, tint 0x6000. An empty slot gets the larger value (4, 32, …) when the composer
            // reports a change, and the smaller value (2, 16, …) otherwise. Defaults bits 4, 8 and
            // 0x10 mark modifier, size and tint as defaulted.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.j(painter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(contentDescription)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 256 else 128)
            }
            val sizeDefault = defaults and 8
            if (sizeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(size)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.g(tint)) 16384 else 8192)
            }
            // 0x2493 selects bit 0 plus the low bit of each of the five slots, and 9362 (0x2492)
            // requires bit 0 clear with every low bit set. Each comparison returning false
            // produces exactly that, so the body is skipped only if composer.y() also returns
            // true.
            if ((dirty and 0x2493) == 9362 && composer.y()) {
                composer.O()
            } else {
                composer.Q()
                // When bit 0 of changed is set and composer.x() is false, the passed values are
                // kept as they are. Otherwise, defaulted arguments become m_2.b, size 24f, and the
                // tint read from A9.c_2.a.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.O()
                    if ((defaults and 0x10) != 0) {
                        // Clearing the tint slot makes the later check consult composer.g. With
                        // the slot at 0, 0 xor 0x6000 = 24576, which exceeds 16384, so the
                        // comparison runs.
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        iconModifier = m_2.b
                    }
                    if (sizeDefault != 0) {
                        iconSize = 24f
                    }
                    if ((defaults and 0x10) != 0) {
                        iconTint = (composer.l(A9.c_2.a) as s_2).a
                        dirty = dirty and 0xe000.inv()
                    }
                }
                composer.r()
                composer.U(5004770)
                val tintChanged = ((dirty and 0xe000) xor 0x6000) > 16384 && composer.g(iconTint) ||
                    (dirty and 0x6000) == 16384
                var colorFilter = composer.I()
                val empty = k_2.a
                if (tintChanged || colorFilter === empty) {
                    // No color filter is used when the tint equals s_2.g according to s_2.c. Any
                    // other tint builds q0.m_2 with mode 5. The filter is rebuilt only when the
                    // tint changed or I() returns the marker.
                    colorFilter = if (s_2.c(iconTint, s_2.g)) null else q0.m_2(iconTint, 5)
                    composer.f0(colorFilter)
                }
                val filter = colorFilter as q0.t_2?
                composer.q(false)
                val painted = androidx.compose.ui.draw.a_2.d(
                    androidx.compose.foundation.layout.d_2.j(iconModifier, iconSize), painter, null,
                    G0.i_2.b, 0.0f, filter, 22
                )
                composer.U(5004770)
                // The semantics block is rebuilt only when the description slot holds 32, meaning
                // composer.h reported a change or the caller set it, or on first use. The block is
                // applied last, around the sized, painted modifier.
                val descriptionChanged = (dirty and 0x70) == 32
                var semantics = composer.I()
                if (descriptionChanged || semantics === empty) {
                    semantics = q_2(contentDescription, 7)
                    composer.f0(semantics)
                }
                composer.q(false)
                r_2.a(l_2.a(painted, false, semantics as Function1<*, *>), composer, 0)
            }
            // The object assigned to d gets the possibly defaulted modifier, size and tint,
            // together with the original changed and defaults.
            composer.s()?.d = u9.Q(painter, contentDescription, iconModifier, iconSize, iconTint, changed, defaults)
        }

        @JvmStatic
        fun ComponentScreen(
            component: x_2,
            modifier: m_2?,
            composer: o_2,
            changed: Int
        ) {
            composer.W(1052680612)
            val screenModifier: m_2?
            if ((((if (composer.j(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.y()) {
                composer.O()
                screenModifier = modifier
            } else {
                // Outside the skip path, m_2.b replaces the caller's modifier. Only the skip path
                // keeps the passed modifier for the value assigned to d.
                screenModifier = m_2.b
                composer.U(1849434622)
                var stateHolder = composer.I()
                val empty = k_2.a
                if (stateHolder === empty) {
                    // The holder is created once, starting at null. The onContinue callback
                    // receives it, and its value is read as a P9.b_2? and passed down as the final
                    // state.
                    stateHolder = X.b_2.w(null)
                    composer.f0(stateHolder)
                }
                val finalCompleted = stateHolder as W_2
                composer.q(false)
                // Passing POST_NOTIFICATIONS alone satisfies the single-entry require in
                // rememberPermissionLauncher.
                val permissions = arrayOf(L7.a_2.POST_NOTIFICATIONS)
                composer.U(5004770)
                val componentChanged = composer.j(component)
                var onResult = composer.I()
                if (componentChanged || onResult === empty) {
                    onResult = C3.g_2(component, 13)
                    composer.f0(onResult)
                }
                composer.q(false)
                val permissionLauncher = rememberPermissionLauncher(
                    permissions,
                    onResult as Function1<*, *>,
                    composer
                )
                var scopeHolder = composer.I()
                if (scopeHolder === empty) {
                    // The scope is created once from EmptyCoroutineContext and then reused. A
                    // change to it, to component or to the launcher rebuilds onContinue.
                    scopeHolder = X.b_2.p(EmptyCoroutineContext, composer)
                    composer.f0(scopeHolder)
                }
                val scope = scopeHolder as kotlinx.coroutines.CoroutineScope
                composer.U(5004770)
                val componentChangedAgain = composer.j(component)
                var onSkipReference = composer.I()
                if (componentChangedAgain || onSkipReference === empty) {
                    // The N_2 function reference targets onSkip on component. It is rebuilt
                    // whenever composer.j reports that component changed.
                    val reference = N_2(0, component, x_2::class.java, "onSkip", "onSkip()V", 0, 7)
                    composer.f0(reference)
                    onSkipReference = reference
                }
                val currentOnSkip = onSkipReference as wc.g_2
                composer.q(false)
                val state = finalCompleted.value as P9.b_2?
                val onSkip = currentOnSkip as Function0<*>
                composer.U(-1224400529)
                val continueChanged = composer.j(scope) or composer.j(component) or composer.j(permissionLauncher)
                var onContinue = composer.I()
                if (continueChanged || onContinue === empty) {
                    val callback = i0_2(scope, component, permissionLauncher, finalCompleted, 4)
                    composer.f0(callback)
                    onContinue = callback
                }
                composer.q(false)
                // 3584 is 0xe00. Its bit 0x200 makes SkipContinueContent compare the state with
                // composer.j. Its 0xc00 bits pre-fill the modifier slot, so that comparison is
                // skipped.
                SkipContinueContent(onSkip, onContinue as Function0<*>, state, composer, 3584)
            }
            composer.s()?.d = B9.p_2(component, changed, 26, screenModifier)
        }

        @JvmStatic
        fun SkipContinueContent(
            onSkip: Function0<*>,
            onContinue: Function0<*>,
            finalCompleted: P9.b_2?,
            composer: o_2,
            changed: Int
        ) {
            val modifier = m_2.b
            composer.W(-1865559338)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.j(onSkip)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.j(onContinue)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // When bit 0x200 of changed is set, the state is compared with composer.j;
                // otherwise it is compared with composer.h. The slot is then set to 256 or 128.
                val stateChanged = if ((changed and 0x200) == 0) {
                    composer.h(finalCompleted)
                } else {
                    composer.j(finalCompleted)
                }
                dirty = dirty or (if (stateChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 2048 else 1024)
            }
            // 0x493 covers bit 0 and the low bits of the four slots, and 1170 (0x492) requires all
            // four low bits set with bit 0 clear before composer.y() is asked.
            if ((dirty and 0x493) == 1170 && composer.y()) {
                composer.O()
            } else {
                val headerContent = n_2.a
                val bodyContent = n_2.b
                val continueContent = f0.e.e(1947133331, composer, l2_2(4, onContinue))
                composer.U(1849434622)
                var onDismiss = composer.I()
                val empty = k_2.a
                // The dismiss callback p2_2(19) and the state callback w0_2(19) are each built
                // only when their stored value is the marker, so both stay fixed for the life of
                // the screen.
                if (onDismiss === empty) {
                    onDismiss = p2_2(19)
                    composer.f0(onDismiss)
                }
                val onDismissFunction = onDismiss as Function0<*>
                var onStateChange = f1.a_2.j(1849434622, composer, false)
                if (onStateChange === empty) {
                    onStateChange = w0_2(19)
                    composer.f0(onStateChange)
                }
                val onStateChangeFunction = onStateChange as Function1<*, *>
                composer.q(false)
                // The shifts move the state slot from 0x380 to 0x1c00 and the modifier slot from
                // 0xc00 to bits 0x380000. All other flags come from the constant.
                N2.f_2.b0(
                    headerContent, bodyContent, continueContent, finalCompleted, onDismissFunction,
                    onStateChangeFunction, modifier, f0.e.e(-401063131, composer, h2_2(20, onSkip)), composer,
                    ((dirty shl 3) and 0x1c00) or 0xc371b6 or ((dirty shl 9) and 0x380000), 0
                )
            }
            composer.s()?.d = C9.g_2(onSkip, onContinue, finalCompleted, changed)
        }

        @JvmStatic
        fun CurrencyAmount(
            currency: F8.d_2,
            modifier: p_2?,
            amountText: String?,
            textColor: Long,
            isSmall: Boolean,
            shape: I.f_2?,
            hasAmount: Boolean,
            border: u.v_2?,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            var mainText = amountText
            var color = textColor
            var small = isSmall
            var showAmount = hasAmount
            composer.W(1766427470)
            // Slots, from low to high: currency (compared by ordinal), modifier, amount text, text
            // color, isSmall, shape, hasAmount and border. The color, shape and hasAmount slots
            // are filled with fixed values instead of comparisons.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(currency.ordinal)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(amountText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            val smallDefault = defaults and 0x10
            if (smallDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(isSmall)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or 0x10000
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or 0x80000
            }
            val borderDefault = defaults and 0x80
            var cardBorder = border
            if (borderDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(border)) 8388608 else 4194304)
            }
            val cardShape: I.f_2?
            if ((dirty and 0x492493) == 4793490 && composer.y()) {
                composer.O()
                cardShape = shape
            } else {
                composer.Q()
                val dirtyDefaults: Int
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.O()
                    // Masking with 0x3f1c00 clears the text color, shape and hasAmount slots.
                    dirtyDefaults = dirty and 0x3f1c00.inv()
                    cardShape = shape
                } else {
                    // In this branch, color always comes from the M_2 read through O_2.a, and the
                    // shape from w1_2.a. showAmount is recomputed from amountText, overriding the
                    // arguments passed for them.
                    color = (composer.l(O_2.a) as M_2).J
                    small = if (smallDefault != 0) false else small
                    cardShape = (composer.l(w1_2.a) as v1_2).c
                    val noAmount = amountText == null || amountText.length == 0
                    dirtyDefaults = dirty and 0x3f1c00.inv()
                    showAmount = !noAmount
                    if (borderDefault != 0) {
                        cardBorder = null
                    }
                }
                composer.r()
                val currencyLower: String?
                if (showAmount && amountText != null && amountText.length != 0) {
                    currencyLower = currency.a
                } else {
                    mainText = currency.a
                    currencyLower = null
                }
                // Vertical padding is 10 (small, with amount), 16 (small, no amount), 14 (large,
                // with amount) or 26 (large, no amount).
                val verticalPadding = if (small) {
                    if (showAmount) 10f else 16f
                } else {
                    if (showAmount) 14f else 26f
                }
                val background = q0.N_2.p(s_2.b(0.5f, ta.a_2.a(currency)), color)
                val base = m_2.b
                // The caller's modifier is chained after the fixed sizing, so it applies on top of
                // the 134f sizing.
                val rowModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.a_2.g(base, h0_2.Min), 134f, 0.0f, 2
                ).c(modifier)
                val alignment = j0.c_2.a
                val boxPolicy = r_2.d(alignment, false)
                val boxHash = composer.P_2
                val boxLocals = composer.n()
                val boxModifier = j0.a_2.c(composer, rowModifier)
                val constructor = j.b
                // The same emit sequence repeats for the box, the card and the column. The
                // sequence reads the hash and locals, materializes the modifier, then creates or
                // reuses the node depending on composer.O. The setters from j follow in order:
                // policy, locals, hash (only when new or changed) and modifier. Each sequence is
                // closed by a q(true) at the end.
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = j.f
                X.b_2.B(composer, boxPolicy, setMeasurePolicy)
                val setLocals = j.e
                X.b_2.B(composer, boxLocals, setLocals)
                val setHash = j.g
                if (composer.O || composer.I() != boxHash) {
                    f1.a_2.t(boxHash, composer, boxHash, setHash)
                }
                val setModifier = j.d
                X.b_2.B(composer, boxModifier, setModifier)
                val paddingMedium = 12f
                val paddingSmall = 4f
                val stripModifier = androidx.compose.foundation.layout.a_2.q(
                    base, paddingSmall, paddingMedium, paddingSmall, 0.0f, 8
                )
                val fillMaxSize = androidx.compose.foundation.layout.d_2.a
                val strip = androidx.compose.foundation.layout.d_2.c(stripModifier.c(fillMaxSize), 26f)
                val corner = I.b_2.a
                val clippedStrip = i5.h_2.I(strip, I.f_2.a(cardShape, null, corner, corner, 3))
                val rectangle = q0.N_2.a
                r_2.a(androidx.compose.foundation.a_2.b(clippedStrip, background, rectangle), composer, 0)
                Qa.N_2.h(
                    Od.m_2.a(ta.a_2.b(currency), composer, 0), null,
                    androidx.compose.foundation.layout.d_2.j(
                        androidx.compose.foundation.layout.a_2.q(base, paddingMedium, 0.0f, 0.0f, 0.0f, 14), 56f
                    ),
                    null, null, 0.0f, null, composer, 432, 120
                )
                var cardModifier = i5.h_2.I(
                    p0.b_2.G(
                        androidx.compose.foundation.layout.a_2.q(base, 0.0f, 28f, 0.0f, 0.0f, 13).c(fillMaxSize)
                            .c(androidx.compose.foundation.layout.d_2.b),
                        8f, cardShape, 28
                    ),
                    cardShape
                )
                // A border element is added only when a border survives. With the defaults bit
                // 0x80, the border is set to null and none is drawn.
                if (cardBorder != null) {
                    cardModifier = cardModifier.c(BorderModifierNodeElement(cardBorder.a, cardBorder.b, cardShape))
                }
                val cardBackground = androidx.compose.foundation.a_2.b(cardModifier, s_2.b(1.0f, color), rectangle)
                composer.U(5004770)
                // The draw block is rebuilt when the currency slot holds 4, meaning composer.f
                // reported a new ordinal, or on first use.
                val currencyChanged = (dirtyDefaults and 0xe) == 4
                var drawBlock = composer.I()
                if (currencyChanged || drawBlock === k_2.a) {
                    drawBlock = V8.g_2(currency, 1)
                    composer.f0(drawBlock)
                }
                composer.q(false)
                val drawnCard = androidx.compose.ui.draw.a_2.b(cardBackground, drawBlock as Function1<*, *>)
                val cardPolicy = r_2.d(alignment, false)
                val cardHash = composer.P_2
                val cardLocals = composer.n()
                val cardMaterialized = j0.a_2.c(composer, drawnCard)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, cardPolicy, setMeasurePolicy)
                X.b_2.B(composer, cardLocals, setLocals)
                if (composer.O || composer.I() != cardHash) {
                    f1.a_2.t(cardHash, composer, cardHash, setHash)
                }
                X.b_2.B(composer, cardMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val horizontalAlignment = j0.c_2.F
                val verticalArrangement = A.k_2.e
                val columnModifier = boxScope.a(
                    androidx.compose.foundation.layout.a_2.n(base, 16f, verticalPadding), j0.c_2.d
                )
                val columnPolicy = y_2.a(verticalArrangement, horizontalAlignment, composer, 54)
                val columnHash = composer.P_2
                val columnLocals = composer.n()
                val columnMaterialized = j0.a_2.c(composer, columnModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, columnPolicy, setMeasurePolicy)
                X.b_2.B(composer, columnLocals, setLocals)
                if (composer.O || composer.I() != columnHash) {
                    f1.a_2.t(columnHash, composer, columnHash, setHash)
                }
                X.b_2.B(composer, columnMaterialized, setModifier)
                val mainStyle: X_2
                // Small cards use text style h and large cards use style g, both read from the
                // I2_2 under J2_2.a. The optional second line always uses style k.
                if (small) {
                    composer.U(749943442)
                    mainStyle = (composer.l(J2_2.a) as I2_2).h
                    composer.q(false)
                } else {
                    composer.U(749944785)
                    mainStyle = (composer.l(J2_2.a) as I2_2).g
                    composer.q(false)
                }
                val colorScheme = O_2.a
                o2_2.b(
                    mainText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    X_2.a(
                        mainStyle, (composer.l(colorScheme) as M_2).q, 0L, null, null, null, 0L, null, 0, 0L,
                        null, null, 16777214
                    ),
                    composer, 0, 0, 65534
                )
                composer.U(749952551)
                // The second line is emitted only when currencyLower is non-empty. The U group
                // around it is closed even when nothing is emitted.
                if (currencyLower != null && currencyLower.length != 0) {
                    o2_2.b(
                        currencyLower, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        X_2.a(
                            (composer.l(J2_2.a) as I2_2).k, (composer.l(colorScheme) as M_2).s, 0L, null, null,
                            null, 0L, null, 0, 0L, null, null, 16777214
                        ),
                        composer, 0, 0, 65534
                    )
                }
                composer.q(false)
                composer.q(true)
                composer.q(true)
                composer.q(true)
            }
            composer.s()?.d = p9.f_2(
                currency, modifier, amountText, color, small, cardShape, showAmount, cardBorder, changed, defaults
            )
        }

        @JvmStatic
        fun DialogContent(
            dappName: String?,
            dappIcon: String?,
            onAccept: Function0<*>,
            onCancel: Function0<*>,
            modifier: p_2,
            content: f0.d_2,
            composer: o_2,
            changed: Int
        ) {
            composer.W(2034840315)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(dappName)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(dappIcon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.j(onAccept)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.j(onCancel)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.j(content)) 131072 else 65536)
            }
            // 0x12493 selects bit 0 and the low bits of the six slots. 74898 (0x12492) requires
            // every low bit set with bit 0 clear.
            if ((dirty and 0x12493) == 74898 && composer.y()) {
                composer.O()
            } else {
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                val filled = modifier.c(fillMaxWidth)
                val horizontalPadding = 24f
                val padded = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.o(filled, horizontalPadding, 0.0f, 2),
                    0.0f, 20f, 0.0f, 0.0f, 13
                )
                val horizontalAlignment = j0.c_2.G
                val columnPolicy = y_2.a(A.k_2.c, horizontalAlignment, composer, 48)
                val columnHash = composer.P_2
                val columnLocals = composer.n()
                val columnModifier = j0.a_2.c(composer, padded)
                val constructor = j.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, columnPolicy, j.f)
                X.b_2.B(composer, columnLocals, j.e)
                val setHash = j.g
                if (composer.O || composer.I() != columnHash) {
                    f1.a_2.t(columnHash, composer, columnHash, setHash)
                }
                X.b_2.B(composer, columnModifier, j.d)
                // dirty and 0x70 forwards only the dappIcon slot, which matches the icon's
                // position as the second argument.
                z3.e.a(Cb.i_2.M(Z8.E_2.N.value as K_2, composer, 0), dappIcon, null, composer, dirty and 0x70)
                val base = m_2.b
                A.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(base, horizontalPadding))
                composer.U(5004770)
                val nameChanged = (dirty and 0xe) == 4
                var message = composer.I()
                // The annotated message is rebuilt only when the dappName slot holds 4, or on
                // first use. A change to the style alone does not rebuild it.
                if (nameChanged || message === k_2.a) {
                    val builder = T0.d_2()
                    val styleIndex = builder.j(
                        T0.O_2(
                            0L, 0L, X0.m_2.w, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65531
                        )
                    )
                    // The pushed style is popped in finally, so builder.h runs and the style is
                    // closed even if appending dappName throws.
                    try {
                        builder.f(dappName)
                    } finally {
                        builder.h(styleIndex)
                    }
                    g5.a_2.R(Z8.E_2.M.value as K_2)
                    message = builder.l()
                    composer.f0(message)
                }
                val annotatedMessage = message as T0.g_2
                composer.q(false)
                o2_2.c(
                    annotatedMessage, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (composer.l(J2_2.a) as I2_2).j, composer, 0, 0, 131070
                )
                A.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(base, 8f))
                val maxContentHeight = 200f
                if (!(1.0f > 0.0)) {
                    B.a_2.a("invalid weight; must be greater than zero")
                }
                // The content area has a maximum height of 200f and fills the width with a
                // non-filling weight of 1. Shifting dirty right by 6 moves the content slot from
                // 0x70000 to 0x1c00.
                g5.a_2.i(
                    maxContentHeight, fillMaxWidth.c(Weights.weight(1.0f, false)), false, content, composer,
                    ((dirty shr 6) and 0x1c00) or 6, 4
                )
                // 0x1f80 keeps the onAccept slot (0x380) and the onCancel slot (0x1c00) in place,
                // matching their positions as the third and fourth arguments.
                Qa.O_2.h(
                    Cb.i_2.M(Z8.E_2.a(), composer, 0), Cb.i_2.M(Z8.i_2.c(), composer, 0), onAccept, onCancel,
                    null, composer, dirty and 0x1f80, 16
                )
                composer.q(true)
            }
            composer.s()?.d = x2_2(dappName, dappIcon, onAccept, onCancel, modifier, content, changed)
        }

        @JvmStatic
        fun ConfirmDialog(
            dappName: String,
            dappIcon: String?,
            message: String,
            onAccept: Function0<*>,
            onCancel: Function0<*>,
            modifier: p_2,
            composer: o_2,
            changed: Int
        ) {
            composer.W(-346662382)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(dappName)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(dappIcon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(message)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.j(onAccept)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.j(onCancel)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 131072 else 65536)
            }
            if ((dirty and 0x12493) == 74898 && composer.y()) {
                composer.O()
            } else {
                // The message becomes a content block, and the flags are remapped for
                // DialogContent. dappName and dappIcon keep their slots, and the message slot is
                // dropped. onAccept, onCancel and modifier shift down by 3 bits, and the content
                // slot is fixed at 0x30000.
                val content = f0.e.e(571360038, composer, C9.j(message, 18))
                val shifted = dirty shr 3
                DialogContent(
                    dappName, dappIcon, onAccept, onCancel, modifier, content, composer,
                    0x30000 or (dirty and 0xe) or (dirty and 0x70) or (shifted and 0x380) or
                        (shifted and 0x1c00) or (shifted and 0xe000)
                )
            }
            composer.s()?.d = x2_2(dappName, dappIcon, message, onAccept, onCancel, modifier, changed)
        }

        @JvmStatic
        fun DomainConfirmDialog(
            dappName: String,
            domainName: String,
            dappIcon: String?,
            message: va.q_2,
            onAccept: Function0<*>,
            onCancel: Function0<*>,
            modifier: p_2,
            composer: o_2,
            changed: Int
        ) {
            composer.W(13782953)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(dappName)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(domainName)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(dappIcon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(message)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.j(onAccept)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.j(onCancel)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 1048576 else 524288)
            }
            if ((dirty and 0x92493) == 599186 && composer.y()) {
                composer.O()
            } else {
                // The domain name and message become the content block. For DialogContent,
                // dappIcon's slot moves from 0x380 down to 0x70, and onAccept, onCancel and
                // modifier shift down by 6 bits into 0x380, 0x1c00 and 0xe000. The domainName and
                // message slots are dropped.
                val content = f0.e.e(-409139947, composer, C9.i_2(24, domainName, message))
                val shifted = dirty shr 6
                DialogContent(
                    dappName, dappIcon, onAccept, onCancel, modifier, content, composer,
                    0x30000 or (dirty and 0xe) or ((dirty shr 3) and 0x70) or (shifted and 0x380) or
                        (shifted and 0x1c00) or (shifted and 0xe000)
                )
            }
            composer.s()?.d = d2_2(dappName, domainName, dappIcon, message, onAccept, onCancel, modifier, changed)
        }
    }
}
