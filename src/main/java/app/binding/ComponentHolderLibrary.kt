/*
 * Packs several unrelated roles into one class: the kind number fixed by each constructor says
 * which role an instance plays, and the five untyped slots primary through quinary hold that
 * role's state. Every method casts the slots back to the types its role stored, so calling it on a
 * holder of another kind fails at the cast. Kind 7 gates a ComponentContainer by declared
 * dependencies, kind 2 forwards annotation visits, kind 6 builds a view model on first use, kind 8
 * is a string queue loaded from SharedPreferences, and kind 0 wires a node graph that is shared
 * through getInstance.
 */
package app.binding

import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.manager.CemAppOpenManager
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import adapters.SubstitutionHelper
import adapters.TriggerReceiver
import adload.AppOpenLoadListener
import adload.LoadedAd
import appcontext.AppContextHolder
import binaryclass.AnnotationArgumentVisitor
import binaryclass.AnnotationArrayArgumentVisitor
import binaryclass.LoadingAnnotationVisitor
import collect.ListUtils
import components.Component
import components.ComponentContainer
import components.Deferred
import components.Dependency
import components.Qualified
import components.RestrictedPublisher
import constants.AnnotationValue
import constants.ClassLiteralValue
import descriptors.AnnotationDescriptor
import errors.RequestException
import events.Publisher
import extras.CreationExtras
import holders.ValueHolder
import inject.Provider
import loader.AnnotationArgumentCollector
import logging.Logger
import names.ClassId
import names.Name
import reflect.KClass
import reports.ClassMapping
import reports.CrashEvent
import reports.CrashEventApp
import reports.CrashEventDevice
import reports.CrashEventLog
import reports.StackFrame
import resolve.ResolverComponents
import resolve.TypeParameterResolver
import stdlib.Lazy
import structures.MapHolder
import tasks.DispatchRunnable
import types.ErasureComputer
import util.Outlined

/*
 * The library roles of ComponentHolder (Firebase components, kotlin-reflect annotation visitors,
 * Crashlytics reports, a view-model lazy, a persisted queue), copies of library internals that no
 * job of the app reaches. They stay outside the build; the app-open load callback is ComponentHolder.kt.
 */
class ComponentHolder(
    @JvmField val kind: Int
) : AnnotationArgumentVisitor, Lazy, ComponentContainer {



    /**
     * Holds the shared kind-0 holder and the factory that builds a kind-8 queue already loaded
     * from its preferences.
     */
    companion object {
        @JvmField
        var instance: ComponentHolder? = null

        /**
         * Returns the cached kind-0 holder, and builds it with the no-argument constructor only on
         * the first call.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): ComponentHolder {
            // Synchronized so that racing first calls build just one instance. Each kind-0
            // construction registers its own locale and time zone receivers.
            return instance ?: ComponentHolder().also { instance = it }
        }

        /**
         * Builds a kind-8 holder, then fills its deque with the items stored under the holder's
         * own key and separator. Callers that need the saved queue should use this rather than the
         * two-argument constructor, which leaves the deque empty.
         */
        @JvmStatic
        fun createQueue(preferences: SharedPreferences, executor: Executor): ComponentHolder {
            val holder = ComponentHolder(preferences, executor)
            val queue = holder.quaternary as ArrayDeque<String>
            // The deque is the lock for every queue read and write, so peek and remove use the
            // same monitor.
            synchronized(queue) {
                queue.clear()
                // The stored value is read with an empty-string default, so a missing key is
                // handled the same way as an empty queue.
                val stored = (holder.primary as SharedPreferences).getString(holder.secondary as String, "")
                // An empty or missing stored value loads nothing, and so does a value with no
                // comma, even a single item. For "a,b," the split gives "a", "b" and "", and the
                // empty piece is dropped, leaving [a, b].
                if (!TextUtils.isEmpty(stored) && stored!!.contains(holder.tertiary as String)) {
                    // The separator is used as a regular expression, and "," has no special
                    // meaning there, so each comma splits literally.
                    val items = stored.split((holder.tertiary as String).toRegex())
                    if (items.isEmpty()) {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    // Items are added in stored order, so the first stored item becomes the head
                    // that peek returns. Repeated items are all kept.
                    for (item in items) {
                        if (!TextUtils.isEmpty(item)) {
                            queue.add(item)
                        }
                    }
                }
            }
            return holder
        }
    }


    /**
     * Kind 4 keeps the five maps exactly as passed, as references rather than copies, and
     * getContextual looks classes up in the first one.
     */
    constructor(
        class2ContextualFactory: Map<*, *>,
        polyBase2Serializers: Map<*, *>,
        polyBase2DefaultSerializerProvider: Map<*, *>,
        polyBase2NamedSerializers: Map<*, *>,
        polyBase2DefaultDeserializerProvider: Map<*, *>
    ) : this(4) {
        this.primary = class2ContextualFactory
        this.secondary = polyBase2Serializers
        this.tertiary = polyBase2DefaultSerializerProvider
        this.quaternary = polyBase2NamedSerializers
        this.quinary = polyBase2DefaultDeserializerProvider
    }

    /**
     * Kind 5 starts with two fresh empty maps and a file suffix, and takes an asset manager only
     * from a View callback. A null callback is not a View, so it takes the warning branch too.
     */
    constructor(callback: Drawable.Callback?) : this(5) {
        this.primary = ValueHolder(13, false)
        this.secondary = HashMap<Any?, Any?>()
        this.tertiary = HashMap<Any?, Any?>()
        this.quinary = ".ttf"
        // Assets can be reached only through a View's context. Any other callback leaves
        // quaternary null after logging a warning.
        if (callback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
            this.quaternary = null
        } else {
            this.quaternary = callback.context.assets
        }
    }

    /**
     * Kind 6 only stores the class and the three producers. None of them is invoked here, and
     * quinary stays null until getValue fills it.
     */
    constructor(
        viewModelClass: KClass,
        storeProducer: Function0<*>,
        factoryProducer: Function0<*>,
        extrasProducer: Function0<*>
    ) : this(6) {
        this.primary = viewModelClass
        this.secondary = storeProducer
        this.tertiary = factoryProducer
        this.quaternary = extrasProducer
    }

    /**
     * Kind 7 records which dependencies the component declared, split by how it may request them,
     * and keeps the container that answers allowed requests. For example, a dependency with
     * injection 1 and type 2 lands in the fifth set, while injection 1 with any other type lands
     * in the provider set.
     */
    constructor(component: Component, componentContainer: ComponentContainer) : this(7) {

        val firstSet = HashSet<Any?>()
        val secondarySet = HashSet<Any?>()
        val thirdSet = HashSet<Any?>()
        val fourthSet = HashSet<Any?>()
        val fifthSet = HashSet<Any?>()

        // Each dependency is sorted by injection and type: injection 0 goes to direct gets (type 2
        // to the Set slot), injection 2 to deferred, and anything else to providers (type 2 to the
        // fifth set).
        for (dependency in component.dependencies as Set<Dependency>) {
            val injection = dependency.injection
            val isDirect = injection == 0
            val type = dependency.type
            val anInterface = dependency.anInterface
            if (isDirect) {
                if (type == 2) {
                    fourthSet.add(anInterface)
                } else {
                    firstSet.add(anInterface)
                }
            } else if (injection == 2) {
                thirdSet.add(anInterface)
            } else if (type == 2) {
                fifthSet.add(anInterface)
            } else {
                secondarySet.add(anInterface)
            }
        }

        // A component that publishes events may always request Publisher directly, even if it
        // never declared it.
        if (!component.publishedEvents.isEmpty()) {
            firstSet.add(Qualified.unqualified(Publisher::class.java))
        }

        // The lookups rely on this slot order: primary holds direct gets, secondary providers,
        // tertiary deferred values and quaternary Set requests, all read-only.
        this.primary = Collections.unmodifiableSet(firstSet)
        this.secondary = Collections.unmodifiableSet(secondarySet)
        this.tertiary = Collections.unmodifiableSet(thirdSet)
        this.quaternary = Collections.unmodifiableSet(fourthSet)
        Collections.unmodifiableSet(fifthSet)
        this.quinary = componentContainer
    }

    // kind 0
    // Wires the default node graph and registers locale and time zone receivers.
    constructor() : this(0) {
        // The root source is kept in tertiary, and every node built below hangs from it, either
        // directly or through the junction.
        val rootSource = RootSource()
        this.tertiary = rootSource
        val localeReceiver = TriggerReceiver(UpdateTrigger(), 2)
        val localeContext = AppContextHolder.context
        val localeFilter = IntentFilter("android.intent.action.LOCALE_CHANGED")
        // Without an application context the receivers are skipped silently and locale or time
        // zone changes are not seen.
        if (localeContext != null) {
            localeContext.registerReceiver(localeReceiver, localeFilter)
        }
        val timezoneReceiver = TriggerReceiver(UpdateTrigger(), 4)
        val timezoneContext = AppContextHolder.context
        val timezoneFilter = IntentFilter("android.intent.action.TIMEZONE_CHANGED")
        if (timezoneContext != null) {
            timezoneContext.registerReceiver(timezoneReceiver, timezoneFilter)
        }
        val observer = RegisteredObserver()
        ByteBuffer.allocateDirect(CharData.length).asCharBuffer().put(CharData.chars)
        val registry = ObserverRegistry.getInstance()
        // WeakHashMap is not thread-safe, so the registry's map is locked around the put. The
        // observer is also kept in quaternary, so it stays reachable while this holder is.
        synchronized(registry.observers as WeakHashMap<*, *>) {
            (registry.observers as WeakHashMap<Any?, Any?>).put(observer, null)
        }
        this.quaternary = observer
        val branch = SourceBranch()
        // The branch's link field is set to the same Link object that is then added to the root,
        // and its source to the root itself, so the link is wired both ways.
        val branchLink = Link(branch, 1)
        branch.link = branchLink
        branch.source = rootSource
        rootSource.addChild(branchLink)
        val junction = Junction(1)
        val junctionLink = Link(junction, 6)
        // The junction is fixed to bounds (1, 1) before it is attached to the root.
        junction.bounds = IntPair(1, 1)
        rootSource.addChild(junctionLink)
        // quinary keeps the junction, which later receives the cache, flag, bridge, trigger and
        // stats links.
        this.quinary = junction
        val cacheNode = CacheNode()
        cacheNode.mapHolder = null
        cacheNode.busy = AtomicBoolean(false)
        val cacheLink = Link(cacheNode, 0)
        cacheNode.resolver = com.google.firebase.messaging.q_2(4)
        cacheNode.buffer = SizedBuffer(8)
        cacheNode.tracker = Tracker()
        // The cache node starts not busy, with a fresh empty map in its MapHolder.
        val mapHolder = MapHolder(3, false)
        mapHolder.map = HashMap<Any?, Any?>()
        cacheNode.mapHolder = mapHolder
        junction.addChild(cacheLink)
        val flagNode = FlagNode()
        flagNode.enabled = true
        junction.addChild(Link(flagNode, 2))
        // primary keeps the flag node, which starts enabled.
        this.primary = flagNode
        val bridgeNode = BridgeNode()
        // The bridge node gets two links to itself. Link 0 is added under the branch and recorded
        // as the node's own link, and link 1 goes under the junction, so the node belongs to both
        // subtrees.
        val bridgeLink = BridgeLink(bridgeNode, 0)
        bridgeNode.link = bridgeLink
        val secondBridgeLink = BridgeLink(bridgeNode, 1)
        bridgeNode.source = branch
        branch.addChild(bridgeLink)
        junction.addChild(secondBridgeLink)
        val trigger = UpdateTrigger()
        junction.addChild(Link(trigger, 4))
        // secondary exposes the junction through a JunctionView rather than the junction itself.
        this.secondary = JunctionView(junction)
        val statsNode = StatsNode()
        AtomicLong(0L)
        AtomicLong(0L)
        AtomicBoolean(true)
        val statsLink = Link(statsNode, 5)
        ArrayList<Any?>()
        junction.addChild(statsLink)
        statsNode.addCallback(NodeCallback(statsNode, 3))
        UpdateTrigger()
        val sideJunction = Junction(0)
        // The side junction is likewise reached from two parents: the stats node through link 0
        // and the branch through link 1.
        val sideLink = JunctionLink(sideJunction, 0)
        val secondSideLink = JunctionLink(sideJunction, 1)
        statsNode.addChild(sideLink)
        branch.addChild(secondSideLink)
        UpdateTrigger()
        HashMap<Any?, Any?>()
        UpdateTrigger()
        // Callbacks are registered only after every link is in place: one on the branch and two on
        // the cache node.
        branch.addCallback(BranchCallback(branch))
        cacheNode.addCallback(NodeCallback(cacheNode, 0))
        cacheNode.addCallback(NodeCallback(cacheNode, 1))
    }

    /**
     * Kind 3 stores the font request fields as given, and toString prints the certificate list.
     */
    constructor(providerAuthority: String, providerPackage: String, query: String?, certificates: List<*>) : this(3) {
        this.primary = providerAuthority
        this.secondary = providerPackage
        this.tertiary = query
        this.quaternary = certificates
        // This key joins the three strings with hyphens. A null query is written as "null", so
        // ("a", "b", null) gives "a-b-null".
        this.quinary = "$providerAuthority-$providerPackage-$query"
    }

    /**
     * Kind 8 only sets the key, the separator and an empty deque. createQueue is what fills the
     * deque from the preferences.
     */
    constructor(prefs: SharedPreferences, executor: Executor) : this(8) {
        this.primary = prefs
        // This is the preferences key for the stored queue, with "," as the item separator.
        this.secondary = "topic_operation_queue"
        this.tertiary = ","
        this.quaternary = ArrayDeque<String>()
        this.quinary = executor
    }

    /**
     * Kind 1 keeps the resolver parts and builds, in quinary, a type resolver that points back at
     * this holder.
     */
    constructor(
        components: ResolverComponents,
        typeParameterResolver: TypeParameterResolver,
        delegateForDefaultTypeQualifiers: Lazy
    ) : this(1) {
        this.primary = components
        this.secondary = typeParameterResolver
        this.tertiary = delegateForDefaultTypeQualifiers
        // The same Lazy fills both tertiary and quaternary.
        this.quaternary = delegateForDefaultTypeQualifiers
        val typeResolver = com.google.firebase.messaging.q_2()
        // The type resolver keeps a reference back to this holder and shares the type parameter
        // resolver passed in here.
        typeResolver.b = this
        typeResolver.c = typeParameterResolver
        // One ErasureComputer instance is shared by the type resolver and the SubstitutionHelper
        // wrapped around it.
        val erasureComputer = ErasureComputer(0)
        typeResolver.d = erasureComputer
        typeResolver.f = SubstitutionHelper(erasureComputer)
        this.quinary = typeResolver
    }

    constructor(
        delegate: LoadingAnnotationVisitor?,
        collector: AnnotationArgumentCollector?,
        name: Name?,
        list: ArrayList<*>?
    ) : this(2) {
        // primary and secondary both hold the delegate. The visit calls use primary, and visitEnd
        // uses secondary before the collected annotation is passed on.
        this.secondary = delegate
        this.tertiary = collector
        this.quaternary = name
        this.quinary = list
        this.primary = delegate
    }

    /**
     * Forwards unchanged to the delegate in primary, as do visit, visitAnnotation,
     * visitClassLiteral and visitEnum. Only visitEnd adds work.
     */
    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? {
        return (primary as AnnotationArgumentVisitor).visitArray(name)
    }

    override fun visitAnnotation(classId: ClassId, name: Name?): AnnotationArgumentVisitor? {
        return (primary as AnnotationArgumentVisitor).visitAnnotation(classId, name)
    }

    override fun visit(name: Name?, value: Any?) {
        (primary as AnnotationArgumentVisitor).visit(name, value)
    }

    override fun get(anInterface: Class<*>): Any? {
        val qualified = Qualified.unqualified(anInterface)
        // Declared direct dependencies are stored as unqualified keys, so the class is wrapped
        // before the lookup. An undeclared one throws RequestException rather than reaching the
        // container.
        if (!(primary as Set<*>).contains(qualified)) {
            throw RequestException("Attempting to request an undeclared dependency $anInterface.")
        }
        // The container is asked with the bare class, not with the qualified key that was checked.
        val instance = (quinary as ComponentContainer).get(anInterface)
        // Only a Publisher request is intercepted. The container's instance must still be a
        // Publisher, or the cast below throws, but the caller receives a RestrictedPublisher
        // instead.
        if (anInterface != Publisher::class.java) {
            return instance
        }
        instance as Publisher
        return RestrictedPublisher()
    }

    /**
     * Checks the Set-typed direct dependencies in quaternary, so a dependency declared with
     * injection 0 and type 2 is allowed here but rejected by get.
     */
    override fun setOf(qualified: Qualified): Set<*> {
        if (!(quaternary as Set<*>).contains(qualified)) {
            throw RequestException("Attempting to request an undeclared dependency Set<$qualified>.")
        }
        return (quinary as ComponentContainer).setOf(qualified)
    }

    /**
     * Unlike the class-based get, this overload returns a Publisher exactly as the container gives
     * it, without wrapping.
     */
    override fun get(qualified: Qualified): Any? {
        if (!(primary as Set<*>).contains(qualified)) {
            throw RequestException("Attempting to request an undeclared dependency $qualified.")
        }
        val instance = (quinary as ComponentContainer).get(qualified)
        return instance
    }

    /**
     * A dependency declared only as direct or only as deferred is rejected here.
     */
    override fun getProvider(qualified: Qualified): Provider {
        if (!(secondary as Set<*>).contains(qualified)) {
            throw RequestException("Attempting to request an undeclared dependency Provider<$qualified>.")
        }
        return (quinary as ComponentContainer).getProvider(qualified)
    }

    /**
     * Only interfaces declared with injection 2 pass.
     */
    override fun getDeferred(qualified: Qualified): Deferred {
        if (!(tertiary as Set<*>).contains(qualified)) {
            throw RequestException("Attempting to request an undeclared dependency Deferred<$qualified>.")
        }
        return (quinary as ComponentContainer).getDeferred(qualified)
    }

    /**
     * Wraps the class as an unqualified key, so it is checked against the same set as the
     * qualified overload.
     */
    override fun getProvider(anInterface: Class<*>): Provider {
        return getProvider(Qualified.unqualified(anInterface))
    }

    /**
     * The view model is created on the first call and cached in quinary. Later calls return the
     * same instance without invoking the producers again.
     */
    override fun getValue(): Any? {
        var viewModel = quinary as ViewModel?
        if (viewModel == null) {
            // The producers run in this order: factory, then store, then extras. The view model is
            // then fetched by the Java class of the stored KClass.
            val factory = (tertiary as Function0<*>).invoke() as ViewModelProvider.Factory
            val store = (secondary as Function0<*>).invoke() as ViewModelStore
            viewModel = ViewModelResolver(store, factory, (quaternary as Function0<*>).invoke() as CreationExtras)
                .get(ClassMapping.javaClassOf(primary as KClass))
            quinary = viewModel
        }
        return viewModel
    }

    fun buildEvent(): CrashEvent {
        // Each missing required slot adds " name" to the message, for example "Missing required
        // properties: type device". quinary (the log) is optional and may stay null.
        var str = if (primary == null) " timestamp" else ""
        if (secondary == null) {
            str += " type"
        }
        if (tertiary == null) {
            str = Outlined.concat(str, " app")
        }
        if (quaternary == null) {
            str = Outlined.concat(str, " device")
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        // Each required slot must hold exactly the cast type, for example a Long timestamp. A
        // value of another type passes the null checks above but throws here.
        return CrashEvent(
            primary as Long,
            secondary as String,
            tertiary as CrashEventApp,
            quaternary as CrashEventDevice,
            quinary as CrashEventLog?
        )
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
        (primary as AnnotationArgumentVisitor).visitClassLiteral(name, value)
    }

    override fun visitEnd() {
        (secondary as AnnotationArgumentVisitor).visitEnd()
        // The list is expected to hold the one annotation built for this argument, which is stored
        // under the argument's name.
        val annotationValue = AnnotationValue(ListUtils.single(quinary as ArrayList<*>) as AnnotationDescriptor)
        (tertiary as AnnotationArgumentCollector).setArgument(quaternary as Name, annotationValue)
    }


    fun buildFrame(): StackFrame {
        // tertiary is the only optional frame field. Missing pc and offset give "Missing required
        // properties: pc offset".
        var str = if (primary == null) " pc" else ""
        if (secondary == null) {
            str += " symbol"
        }
        if (quaternary == null) {
            str = Outlined.concat(str, " offset")
        }
        if (quinary == null) {
            str = Outlined.concat(str, " importance")
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        // The nullable cast lets tertiary stay null, while the other four must hold the exact
        // types.
        return StackFrame(
            primary as Long,
            secondary as String,
            tertiary as String?,
            quaternary as Long,
            quinary as Int
        )
    }

    fun getContextual(kClass: KClass, typeArgumentsSerializers: List<*>) {
        Outlined.consume((primary as Map<*, *>)[kClass])
    }

    /**
     * Uses the same unqualified wrapping as the other class-based overloads.
     */
    fun getDeferred(anInterface: Class<*>): Deferred {
        return getDeferred(Qualified.unqualified(anInterface))
    }

    /**
     * Returns the head without removing it, or null when the deque is empty, under the same lock
     * that createQueue and remove use.
     */
    fun peek(): String? {
        synchronized(quaternary as ArrayDeque<*>) {
            return (quaternary as ArrayDeque<*>).peek() as String?
        }
    }

    /**
     * Only a removal that actually found the element schedules the dispatch task. A miss leaves
     * the executor untouched.
     */
    fun remove(element: Any?): Boolean {
        synchronized(quaternary as ArrayDeque<*>) {
            // Only the first equal element is removed, so a duplicate further back stays queued.
            // execute is called while the deque lock is still held.
            return (quaternary as ArrayDeque<Any?>).remove(element).also {
                if (it) {
                    (quinary as Executor).execute(DispatchRunnable((this@ComponentHolder), 24))
                }
            }
        }
    }

    fun setOf(anInterface: Class<*>): Set<*> {
        return setOf(Qualified.unqualified(anInterface))
    }

    /**
     * Only kind 3 has its own text. Every other kind falls back to the default class-and-hash
     * form.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> {
                val sb2 = StringBuilder()
                sb2.append(
                    "FontRequest {"
                        + "mProviderAuthority: " + primary as String
                        + ", mProviderPackage: " + secondary as String
                        + ", mQuery: " + tertiary as String
                        + ", mCertificates:"
                )
                // quaternary is a list of certificate lists. Each inner list is printed in
                // brackets, with every byte array as quoted Base64, for example [ "AAEC\n" ].
                // Base64.DEFAULT adds a trailing newline.
                for (i in 0 until (quaternary as List<*>).size) {
                    // Each certificate byte array is encoded separately, and an empty inner list
                    // prints as " [ ]".
                    sb2.append(" [")
                    val list2 = (quaternary as List<*>)[i] as List<*>
                    for (i2 in 0 until list2.size) {
                        sb2.append(" \"")
                        sb2.append(Base64.encodeToString((list2[i2] as ByteArray), Base64.DEFAULT))
                        sb2.append("\"")
                    }
                    sb2.append(" ]")
                }
                // The closing text is fixed and does not depend on the certificates printed above.
                sb2.append("}mCertificatesArray: 0")
                sb2.toString()
            }

            else -> super.toString()
        }
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        (primary as AnnotationArgumentVisitor).visitEnum(name, enumClassId, enumEntryName)
    }
}
