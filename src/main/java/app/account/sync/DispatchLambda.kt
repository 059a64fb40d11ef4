/*
 * Implements one function object whose integer kind picks one of thirty bodies, each casting the
 * two stored values, and the invocation argument where that body uses it, to the types it needs.
 * The bodies cover SQLite writes through DAO adapters and raw prepared statements, Compose
 * callbacks for focus, state, lazy lists and drawing, HTTP request and client setup, analytics
 * tracking and a confetti simulation. Kind 28 advances the confetti systems of a
 * ConfettiController by one frame, and the final branch draws a particle list read from a
 * ConfettiController. Bodies with no explicit result fall through to return Unit.
 */
package app.account.sync

import app.analytics.EventReporter
import app.analytics.PhoneEvent
import app.analytics.Step
import app.analytics.ViewImpressionEvent
import app.appdata.AppDataProto
import app.appdata.AppDataRepository
import app.appdata.OrderComparator
import app.attachment.KtorfitApiService
import app.attachment.SetupDispatcher
import app.auth2.BiometricAuthenticator
import app.callalin.CallaLin
import app.callalin.CallaLinConverters
import app.common.ItemContent
import app.compose.ComposableFunction
import app.confetti.Particle
import app.confetti.emitter.Confetti
import app.confetti.images.ShapeImages
import app.confetti.model.Vector
import app.confetti.shapes.drawShape
import app.confetti.view.ConfettiController
import app.coroutines2.CampaignDao
import app.coroutines2.CampaignData
import app.crypto.EncryptionModules
import app.deeplink.DeepLinkListener
import app.di.AppContainer
import app.dispatch.RequestBuilder
import app.dispatch.RequestDefaults
import app.effects.DisposableSubscription
import app.fees.TransactionWithFee
import app.fonts.TokenFont
import app.home.StateSetterCallback
import app.http.HeaderAppender
import app.http.HeaderBuilder
import app.http.RequestHeaders
import app.http.content.RequestContent
import app.layout.ItemType
import app.lists.ItemKey
import app.mail.MailState
import app.model.Contact
import app.model.ContactsDao
import app.navigation.ScreenStack
import app.network.SetJsonFileRoot
import app.onboarding.EmptyCallbacks
import app.onboarding.PhoneNumberComponent
import app.paths.GridItemContent
import app.phone.ErrorState
import app.phone.PhoneState
import app.ixvovex.DecodeCallback
import app.ixvovex.QrCodeScanner
import app.rates.ExchangeRate
import currency.exchange.ExchangeRateDao
import app.referral.ReferralData
import app.registration.PhoneStateInfo
import app.velmerix.auth.DispatchFunction
import app.resources.ShortcutStrings
import app.security.Encryptor
import app.send.KeySelector
import app.send.SendTransactionUseCase
import app.shortcuts.PermissionType
import app.store.Token2
import app.store.TokenDao
import app.strings.TextResource
import app.text.FocusChange
import app.text.LinkState
import app.theme.black
import app.ui.NoOpDisposable
import app.velmerix.ui.ToastPresenter
import app.util.UiHelpers
import app.util2.AppHelpers

import android.content.Context
import android.database.SQLException
import android.view.TextureView

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

import okhttp3.OkHttpClient

/**
 * Kind-dispatched lambda. The [kind] selects the body run by [invoke].
 */
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Delegates to the insert adapter and returns the row id it reports for the
                // inserted Account2.
                return (first as Account2Store).insertAdapter.insertAndReturnId(p as SQLiteConnection, second as Account2)
            }
            1 -> {
                // Tracks phone onboarding transitions: the ref in first keeps the state seen on
                // the previous call, so each call compares it with the active screen's state.
                val stack = p as ScreenStack
                val initialPS = stack.active.screen as PhoneState
                val onboardingViewModel = first as Ref.ObjectRef<PhoneState?>
                val lastPS = onboardingViewModel.element
                val lastPSI = if (lastPS != null) UiHelpers.stepInfo(lastPS) else null
                val initialPSI = UiHelpers.stepInfo(initialPS)
                // The ref is updated before any event is tracked, so on the first call lastPS is
                // null and no event is sent; later calls see this state as the previous one.
                onboardingViewModel.element = initialPS
                // A PhoneEvent is tracked only when both states map to a step info; a step info of
                // null on either side skips all tracking for this transition.
                if (lastPSI != null && initialPSI != null) {
                    val pc = second as PhoneNumberComponent
                    val event = PhoneEvent(lastPSI, initialPSI)
                    pc.eventReporter.track(event)
                    // Leaving phone number entry for either verification screen also records a
                    // Step for the entry screen, on top of the transition event.
                    if (lastPSI == PhoneStateInfo.ENTER_PHONE_NUMBER &&
                        (initialPSI == PhoneStateInfo.PICK_VERIFICATION_METHOD ||
                        initialPSI == PhoneStateInfo.VERIFY_PHONE_NUMBER)
                    ) {
                        val step = Step(PhoneStateInfo.ENTER_PHONE_NUMBER)
                        pc.eventReporter.track(step)
                    }
                }
            }
            2 -> {
                // The biometric check result is written into the Compose state, and an
                // EmptyCallbacks object is returned to the caller.
                val canAuthenticate = (first as BiometricAuthenticator).canAuthenticate()
                (second as MutableState<Boolean>).value = canAuthenticate
                return EmptyCallbacks()
            }
            3 -> {
                // Upsert of one token: plain insert first, then an update keyed by account_id and
                // currency when the insert hits a uniqueness error.
                val token = second as Token2?
                val connection = p as SQLiteConnection
                val upsertAdapter = (first as TokenDao).upsertAdapter
                try {
                    upsertAdapter.insertAdapter.insert(connection, token)
                } catch (e: SQLException) {
                    // Only a uniqueness violation falls back to updating the existing row
                    val message = e.message ?: throw e
                    // An exception with no message is rethrown at once; otherwise it is rethrown
                    // unless its message mentions "unique" in any case or contains "2067" or
                    // "1555".
                    if (!message.contains("unique", ignoreCase = true) &&
                        !message.contains("2067") &&
                        !message.contains("1555")
                    ) {
                        throw e
                    }
                    val updateAdapter = upsertAdapter.updateAdapter
                    // A null token gets no update, so the failed insert ends quietly.
                    if (token != null) {
                        connection.prepare("UPDATE `tokens` SET `account_id` = ?,`amount` = ?,`currency` = ? WHERE `account_id` = ? AND `currency` = ?").use { statement ->
                            updateAdapter.bind(statement, token)
                            statement.step()
                        }
                        // The changed-row count is read but not returned, so the caller cannot
                        // tell whether the update matched a row.
                        getTotalChangedRows(connection)
                    }
                }
            }
            4 -> {
                val request = p as RequestBuilder
                // Sets a GET request whose URL is built from the API service and the string in
                // second, then installs the shared request defaults.
                request.method = "GET"
                request.url(DispatchFunction(1, first as KtorfitApiService, second as String))
                RequestDefaults.install(request, SetupDispatcher(0))
            }
            5 -> {
                val context = p as Context
                // The scanner acts as the surface texture listener, so it is attached to the view
                // before the view is returned; the result callback in second is wrapped in a
                // DecodeCallback.
                val scanner = QrCodeScanner(
                    context,
                    first as (String) -> Unit,
                    DecodeCallback(second as (Boolean, String?) -> Unit)
                )
                val view = TextureView(context)
                view.surfaceTextureListener = scanner
                return view
            }
            6 -> {
                (first as CampaignDao).insertAdapter.insert(p as SQLiteConnection, second as List<CampaignData>)
            }
            // Clears the error state before running the callback, so the callback sees NONE.
            7 -> {
                (second as MutableState<ErrorState>).value = ErrorState.NONE
                (first as () -> Unit).invoke()
            }
            // Focus is cleared before the callback runs.
            8 -> {
                (first as FocusManager).clearFocus()
                (second as () -> Unit).invoke()
            }
            9 -> {
                // Same pattern as kind 0: inserts the CallaLin and returns the id from the insert
                // adapter.
                return (first as CallaLinConverters).insertAdapter.insertAndReturnId(p as SQLiteConnection, second as CallaLin)
            }
            10 -> {
                (first as ContactsDao).insertAdapter.insert(p as SQLiteConnection, second as List<Contact>)
            }
            11 -> {
                // Runs the SQL in first with each avatar bound to the positional parameters in
                // list order, for example two avatars go to parameters 1 and 2; the SQL needs as
                // many placeholders as the list has entries.
                val avatars = second as List<String>
                val db = p as SQLiteConnection
                val statement = db.prepare(first as String)
                try {
                    for ((index, avatar) in avatars.withIndex()) {
                        statement.bindText(index + 1, avatar)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            12 -> {
                val db = p as SQLiteConnection
                // One prepared UPDATE is reused for every contact; the WHERE id is bound by the
                // adapter together with the SET values.
                val updateAdapter = (first as ContactsDao).updateAdapter
                val entityList = second as ArrayList<Contact?>
                db.prepare("UPDATE OR ABORT `contacts` SET `id` = ?,`name` = ?,`avatar` = ?,`thumbnail` = ?,`phone` = ?,`last_used_at` = ?,`name_first` = ?,`name_middle` = ?,`name_last` = ? WHERE `id` = ?").use { statement ->
                    for (entity in entityList) {
                        // Null entries are skipped and do not touch the statement.
                        if (entity != null) {
                            updateAdapter.bind(statement, entity)
                            statement.step()
                            // Reset after each step lets the same statement be rebound for the
                            // next contact.
                            statement.reset()
                            getTotalChangedRows(db)
                        }
                    }
                }
            }
            13 -> {
                // Tracks the impression once, then returns NoOpDisposable(0) as the disposable
                // result.
                val event = second as ViewImpressionEvent
                (first as EventReporter).track(event)
                return NoOpDisposable(0)
            }
            14 -> {
                val container = p as AppContainer
                // Modules load only when the predicate returns true and an encryptor is present;
                // otherwise the result is null.
                if ((first as () -> Boolean).invoke()) {
                    val encryptor = second as Encryptor?
                    if (encryptor != null) {
                        return AppHelpers.loadModules(container, EncryptionModules.of(encryptor)) as List<*>
                    }
                }
                return null
            }
            15 -> {
                val lazyListScope = p as LazyListScope
                // Registers one lazy list item per avatar, with key, type and content built from
                // the same list and the click callback in second.
                val keySelector = KeySelector(2)
                val avatars = first as ArrayList<*>
                lazyListScope.items(
                    avatars.size,
                    ItemKey(11, keySelector, avatars),
                    ItemType(5, avatars),
                    ComposableFunction(-632812321, ItemContent(1, avatars, second as (String) -> Unit), true)
                )
            }
            // Forwards the argument to the callback first, then hides the keyboard when a
            // controller is present.
            16 -> {
                (first as (Any?) -> Unit).invoke(p)
                (second as SoftwareKeyboardController?)?.hide()
            }
            17 -> {
                (first as SendTransactionUseCase).feeSelection.select((second as TransactionWithFee).transaction.details.feeToken)
            }
            18 -> {
                val result = p as Map<*, *>
                // A true result runs the callback, false shows the permission-denied toast, and a
                // missing entry does neither.
                if (result[PermissionType.INSTALL_SHORTCUT] == true) {
                    (first as () -> Unit).invoke()
                } else if (result[PermissionType.INSTALL_SHORTCUT] == false) {
                    val message = ShortcutStrings.permissionDenied.value as TextResource
                    (second as ToastPresenter).show(message)
                }
            }
            19 -> {
                // Only gaining focus changes anything; losing focus leaves the state as it is.
                if ((p as FocusChange).isFocused()) {
                    var email = (first as MailState).email
                    val atIndex = email.indexOf('@')
                    if (atIndex >= 0) {
                        val truncatedEmail = email.substring(0, atIndex)
                        val trimmedEmail = email.substring(atIndex + 1)
                        val userPart = if (truncatedEmail.length > 10) {
                            truncatedEmail.take(10) + "\u2026"
                        } else {
                            truncatedEmail
                        }
                        email = userPart + "@" + trimmedEmail
                    }
                    (second as MutableState<String>).value = email
                }
            }
            20 -> {
                val data = p as AppDataProto
                val repository = first as AppDataRepository
                // Returns a copy of the proto with only the referral state replaced by the value
                // converted from second.
                return data.copy(referralState = repository.toReferralState(second as ReferralData))
            }
            21 -> {
                // Request headers are appended before the content headers, both through the same
                // builder.
                val builder = p as HeaderBuilder
                (first as RequestHeaders).forEach(HeaderAppender(builder, 2))
                (second as RequestContent).headers().forEach(HeaderAppender(builder, 2))
            }
            22 -> {
                // The caller's configuration runs on the builder before SetJsonFileRoot is applied
                // to it.
                val clientConfig = p as OkHttpClient.Builder
                (first as (OkHttpClient.Builder) -> Unit).invoke(clientConfig)
                (second as SetJsonFileRoot).invoke(clientConfig)
            }
            23 -> {
                // The argument is a text offset; only the first "url" annotation covering that
                // offset is used, and no callback runs when there is none.
                val index = p as Int
                val url = (first as LinkState).annotationsAt(index, index, "url").firstOrNull()?.item as String?
                if (url != null) {
                    (second as (String) -> Unit).invoke(url)
                }
            }
            24 -> {
                // Registers one grid item per entry of the first list; the content reads both
                // lists.
                val lazyGridScope = p as LazyGridScope
                val pli = first as List<*>
                lazyGridScope.items(
                    count = pli.size,
                    itemContent = ComposableFunction(-1996422017, GridItemContent(2, second as List<*>, pli), true)
                )
            }
            25 -> {
                (p as DrawScope).drawPath(first as Path, black(second as TokenFont))
            }
            26 -> {
                val parseBlurbData = second as MutableState<Any?>
                // The deep link result is written into the Compose state through the callback, and
                // the subscription is wrapped so that disposing it ends it.
                val coroutine = StateSetterCallback(12, parseBlurbData)
                return DisposableSubscription((first as DeepLinkListener).subscribe(coroutine), 11)
            }
            27 -> {
                (first as ExchangeRateDao).insertAdapter.insert(p as SQLiteConnection, second as ArrayList<ExchangeRate>)
            }
            28 -> {
                // Advances every confetti system by one frame and publishes the visible particles
                val frameMillis = p as Long
                val controller = first as ConfettiController
                val lastFrame = controller.lastFrameMillis
                // With no earlier frame the step is 0, so the first frame emits and moves nothing
                // and only records the timestamp.
                val deltaMillis = if (lastFrame > 0L) frameMillis - lastFrame else 0L
                controller.lastFrameMillis = frameMillis
                val particles = ArrayList<Particle>()
                for (system in controller.systems) {
                    val sinceCreated = System.currentTimeMillis() - system.createdAt
                    val party = system.party
                    val rendered: Iterable<Particle>
                    // A system whose creation time lies ahead of the wall clock renders nothing
                    // and is not advanced this frame.
                    if (sinceCreated < 0) {
                        rendered = emptyList()
                    } else {
                        val deltaSeconds = deltaMillis / 1000.0f
                        val drawArea = controller.drawArea
                        val active = system.activeParticles
                        if (system.enabled) {
                            val emitter = system.emitter
                            // Pending emission time accumulates in seconds across frames until
                            // enough has gathered for at least one particle.
                            emitter.createParticleMs += deltaSeconds
                            val config = emitter.config
                            val duration = config.durationMillis
                            val durationFloat = duration.toFloat()
                            val durationSeconds = durationFloat / 1000.0f
                            val elapsed = emitter.elapsedMillis
                            // On a first frame longer than the whole emission duration, pending
                            // time is clamped to that duration.
                            if (elapsed == 0.0f && deltaSeconds > durationSeconds) {
                                emitter.createParticleMs = durationSeconds
                            }
                            val pending = emitter.createParticleMs
                            val interval = config.amountPerMs
                            val created: List<Confetti>
                            // Emits floor(pending / interval) particles, for example 0.05 pending
                            // over 0.02 gives two, but only while duration is 0 or elapsed time is
                            // still below it.
                            if (pending >= interval && (duration == 0L || !(elapsed >= durationFloat))) {
                                created = (1..(pending / interval).toInt()).map {
                                    val sizes = party.sizes
                                    val random = emitter.random
                                    val size = sizes[random.nextInt(sizes.size)]
                                    val position = emitter.resolvePosition(party.position, drawArea)
                                    val location = Vector(position.x, position.y)
                                    val width = size.sizeInDp * emitter.pixelDensity
                                    // Mass is the size's mass plus a random extra of up to 20
                                    // percent.
                                    val mass = random.nextFloat() * 0.2f * size.mass + size.mass
                                    val shapes = party.shapes
                                    val shape = shapes[random.nextInt(shapes.size)]
                                    val colors = party.colors
                                    val color = colors[random.nextInt(colors.size)]
                                    val maxSpeed = party.maxSpeed
                                    var speed = party.speed
                                    // A maxSpeed of -1 keeps speed fixed; otherwise it is drawn
                                    // between speed and maxSpeed.
                                    if (maxSpeed != -1.0f) {
                                        speed += random.nextFloat() * (maxSpeed - speed)
                                    }
                                    val spread = party.spread
                                    val angle = party.angle
                                    // With a spread the direction is drawn uniformly around the
                                    // angle, for example angle 90 and spread 40 give degrees in
                                    // [70, 110).
                                    val degrees: Double = if (spread == 0) {
                                        angle.toDouble()
                                    } else {
                                        val half = spread / 2
                                        val lowest = angle - half
                                        random.nextDouble() * (half + angle - lowest) + lowest
                                    }
                                    val radians = degrees / 180.0 * PI
                                    val velocity = Vector(speed * cos(radians).toFloat(), sin(radians).toFloat() * speed)
                                    val rotation = party.rotation
                                    // Both rotation speeds come from the emitter's rotationSpeed
                                    // for the party rotation, scaled by 8 for the flat turn and
                                    // 1.5 for the flip.
                                    val rotationSpeed2D = emitter.rotationSpeed(rotation) * 8.0f
                                    val rotationSpeed3D = emitter.rotationSpeed(rotation) * 1.5f
                                    Confetti(
                                        location,
                                        color,
                                        width,
                                        mass,
                                        shape,
                                        party.timeToLive,
                                        party.fadeOutEnabled,
                                        velocity,
                                        party.damping,
                                        rotationSpeed3D,
                                        rotationSpeed2D,
                                        emitter.pixelDensity
                                    )
                                }
                                // The modulo keeps the unused remainder, for example 0.01 after
                                // emitting two at 0.02 each, so emission carries over to the next
                                // frame.
                                emitter.createParticleMs %= config.amountPerMs
                            } else {
                                created = emptyList()
                            }
                            // Elapsed time is kept in milliseconds, while pending time is kept in
                            // seconds.
                            emitter.elapsedMillis = 1000 * deltaSeconds + emitter.elapsedMillis
                            active.addAll(created)
                        }
                        for (confetti in active) {
                            val force = confetti.gravity
                            val inverseMass = 1.0f / confetti.mass
                            val acceleration = confetti.acceleration
                            // Gravity scaled by inverse mass adds to the acceleration each frame,
                            // so heavier confetti gain less.
                            acceleration.x = force.x * inverseMass + acceleration.x
                            acceleration.y = force.y * inverseMass + acceleration.y
                            // With a step above 0 the frame rate is its inverse, which makes the
                            // later step factor equal to the pixel density; a step of 0 uses 60
                            // but still moves nothing.
                            confetti.frameRate = if (deltaSeconds > 0.0f) 1.0f / deltaSeconds else 60.0f
                            val location = confetti.location
                            // Confetti below the draw area gets alpha 0 and is skipped, so the
                            // removal pass drops it.
                            if (location.y > drawArea.height) {
                                confetti.alpha = 0
                                continue
                            }
                            val velocity = confetti.velocity
                            val velocityX = velocity.x + acceleration.x
                            val velocityY = velocity.y + acceleration.y
                            val damping = confetti.damping
                            velocity.x = velocityX * damping
                            velocity.y = velocityY * damping
                            val step = confetti.frameRate * deltaSeconds * confetti.pixelDensity
                            location.x = velocity.x * step + location.x
                            location.y = velocity.y * step + location.y
                            // Lifespan counts down in milliseconds; once it reaches 0 the piece
                            // fades or vanishes.
                            confetti.lifespan -= (1000 * deltaSeconds).toLong()
                            if (confetti.lifespan <= 0L) {
                                var alpha: Int
                                if (confetti.fadeOut) {
                                    // The fade takes off 5 alpha per frame, so a piece starting at
                                    // 255 is gone after 51 frames.
                                    alpha = confetti.alpha - (5 * deltaSeconds * confetti.frameRate).toInt()
                                    if (alpha < 0) {
                                        alpha = 0
                                    }
                                } else {
                                    alpha = 0
                                }
                                confetti.alpha = alpha
                            }
                            confetti.rotation = confetti.rotationSpeed2D * deltaSeconds * confetti.frameRate + confetti.rotation
                            // Rotation wraps to 0 once it reaches 360 degrees.
                            if (confetti.rotation >= 360.0f) {
                                confetti.rotation = 0.0f
                            }
                            // rotationWidth shrinks and is reset to the full width when it goes
                            // below 0; scaleX is 1 at full or zero width and 0 at half width,
                            // which shows as a flip.
                            confetti.rotationWidth -= abs(confetti.rotationSpeed3D) * deltaSeconds * confetti.frameRate
                            val width = confetti.width
                            if (confetti.rotationWidth < 0.0f) {
                                confetti.rotationWidth = width
                            }
                            confetti.scaleX = abs(confetti.rotationWidth / width - 0.5f) * 2
                            // Puts alpha into the top byte over the colour's RGB, for example
                            // alpha 128 on 0x00FF00 gives 0x8000FF00.
                            confetti.drawColor = (confetti.alpha shl 24) or (confetti.color and 0xffffff)
                            val pixelX = location.x.toInt().toFloat()
                            val pixelY = location.y.toInt().toFloat()
                            // A piece counts as visible only if its truncated position lies inside
                            // the draw area, edges included.
                            confetti.alive = pixelX >= 0.0f && pixelX <= 0.0f + drawArea.width &&
                                pixelY >= 0.0f && pixelY <= 0.0f + drawArea.height
                        }
                        // Pieces that faded out or left at the bottom are dropped before sorting,
                        // and only visible ones become Particles, with width used for both sides.
                        active.removeAll { it.alpha <= 0 }
                        active.sortWith(OrderComparator(10))
                        rendered = active.filter { it.alive }.map {
                            val location = it.location
                            Particle(
                                location.x,
                                location.y,
                                it.width,
                                it.width,
                                it.drawColor,
                                it.rotation,
                                it.scaleX,
                                it.shape,
                                it.alpha
                            )
                        }
                    }
                    particles.addAll(rendered)
                }
                // Everything is done when each system either finished a timed emission or is
                // disabled, and in both cases has no active confetti left.
                val allDone = controller.systems.all { system ->
                    val emitter = system.emitter
                    val duration = emitter.config.durationMillis
                    val active = system.activeParticles
                    duration > 0L && emitter.elapsedMillis >= duration && active.size == 0 ||
                        !system.enabled && active.size == 0
                }
                // The stop flag is set only when no particle was rendered this frame as well.
                if (allDone && particles.isEmpty()) {
                    (second as Ref.BooleanRef).element = true
                }
                // Every frame publishes the list, even an empty one, so drawing clears the last
                // confetti.
                controller.particles.value = particles
            }
            else -> {
                val spec = first as ShapeImages
                val scope = p as DrawScope
                // Draws each particle rotated about its centre and squeezed horizontally by scaleX
                // about its top-centre point.
                for (particle in (second as ConfettiController).value as List<Particle>) {
                    scope.withTransform({
                        rotate(
                            particle.rotation,
                            Offset(particle.width / 2 + particle.x, particle.height / 2 + particle.y)
                        )
                        scale(particle.scaleX, 1.0f, Offset(particle.width / 2 + particle.x, particle.y))
                    }) {
                        drawShape(particle.shape, scope, particle, spec)
                    }
                }
            }
        }
        // Shared result of every body that does not return its own value.
        return Unit
    }
}
