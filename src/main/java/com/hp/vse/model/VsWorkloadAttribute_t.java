/*
 * Defines a fixed set of workload attribute constants, each built from a name, an int passed as
 * the composable argument, an optional strategy class and an optional value class. Strategy and
 * value classes are found by reflection through loadClass and cached in the static fields below,
 * so each class name is looked up only once. Each constructor call also passes the new instance to
 * WORKLOAD.add. The cache fields are declared before the constants and have no initializer, so
 * they start out null when the first constant is built.
 */
package com.hp.vse.model;

public
class VsWorkloadAttribute_t extends VsAttribute_t
{
    /**
     * A fixed serialVersionUID keeps serialized instances readable across compilations; changing
     * it makes earlier serialized forms fail to deserialize.
     */
    static final long serialVersionUID = 3894102936264203450L;

    // Cached strategy and value classes, loaded on first use.
	static Class floatAverageStrategyClass;
	static Class integerSumStrategyClass;
	static Class lastStrategyClass;
	/**
	 * floatClass is only filled in by the float-valued attributes further down; every attribute
	 * above them passes null as its value class.
	 */
	static Class floatClass;

    public static final VsAttribute_t CPU            = new VsWorkloadAttribute_t( "CPU",            3, floatAverageStrategyClass == null ? (floatAverageStrategyClass = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage")) : floatAverageStrategyClass,   null ); // AVERAGE
    public static final VsAttribute_t MEM            = new VsWorkloadAttribute_t( "Mem",            3, floatAverageStrategyClass == null ? (floatAverageStrategyClass = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage")) : floatAverageStrategyClass,   null ); // AVERAGE
    /**
     * LAN is the first user of the IntegerSum class and loads it; LAN_RW, MAX_LAN_RW and the DISK
     * counters reuse the cached value.
     */
    public static final VsAttribute_t LAN            = new VsWorkloadAttribute_t( "Lan",            3, integerSumStrategyClass  == null ? (integerSumStrategyClass  = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum")) : integerSumStrategyClass,    null ); // SUM
    public static final VsAttribute_t LAN_RW         = new VsWorkloadAttribute_t( "Lan_rw",         3, integerSumStrategyClass  == null ? (integerSumStrategyClass  = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum")) : integerSumStrategyClass,    null ); // SUM
    public static final VsAttribute_t MAX_LAN_RW     = new VsWorkloadAttribute_t( "Max_lan_rw",     3, integerSumStrategyClass  == null ? (integerSumStrategyClass  = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum")) : integerSumStrategyClass,    null ); // SUM
    /**
     * List attributes get the Last strategy instead of a sum; LAN_LIST loads that class and
     * DISK_LIST reuses it.
     */
    public static final VsAttribute_t LAN_LIST       = new VsWorkloadAttribute_t( "Lan_list",       3, lastStrategyClass        == null ? (lastStrategyClass        = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyLast")) : lastStrategyClass,                         null ); // LAST

    public static final VsAttribute_t DISK           = new VsWorkloadAttribute_t( "Disk",           3, integerSumStrategyClass  == null ? (integerSumStrategyClass  = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum")) : integerSumStrategyClass,    null ); // SUM
    public static final VsAttribute_t DISK_RW        = new VsWorkloadAttribute_t( "Disk_rw",        3, integerSumStrategyClass  == null ? (integerSumStrategyClass  = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum")) : integerSumStrategyClass,    null ); // SUM
    public static final VsAttribute_t MAX_DISK_RW    = new VsWorkloadAttribute_t( "Max_disk_rw",    3, integerSumStrategyClass  == null ? (integerSumStrategyClass  = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum")) : integerSumStrategyClass,    null ); // SUM
    public static final VsAttribute_t DISK_LIST      = new VsWorkloadAttribute_t( "Disk_list",      3, lastStrategyClass        == null ? (lastStrategyClass        = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyLast")) : lastStrategyClass,                         null ); // LAST

    /**
     * Identity attributes pass null for both classes, so nothing is loaded for them; WORKLOAD_NAME
     * passes 1 where the others in this group pass 2.
     */
    public static final VsAttribute_t WORKLOAD_NAME  = new VsWorkloadAttribute_t( "WORKLOAD_NAME",  1, null, null );
    public static final VsAttribute_t TIME_STAMP     = new VsWorkloadAttribute_t( "TIME_STAMP",     2, null, null );
    public static final VsAttribute_t RP_APP_NAME    = new VsWorkloadAttribute_t( "RP_APP_NAME",    2, null, null );
    public static final VsAttribute_t RP_USER_NAME   = new VsWorkloadAttribute_t( "RP_USER_NAME",   2, null, null );
    public static final VsAttribute_t WL_EXECUTABLE_NAME = new VsWorkloadAttribute_t( "WL_EXECUTABLE_NAME", 2, null, null );
    public static final VsAttribute_t WL_USER_NAME   = new VsWorkloadAttribute_t( "WL_USER_NAME",   2, null, null );
    public static final VsAttribute_t WL_GROUP_NAME  = new VsWorkloadAttribute_t( "WL_GROUP_NAME",  2, null, null );

    // Float-valued attributes, averaged when workloads are composed.
    public static final VsAttribute_t CPU_GROWTH  = new VsWorkloadAttribute_t( "CPU_Multiplier",   1, floatAverageStrategyClass == null ? (floatAverageStrategyClass = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage")) : floatAverageStrategyClass, floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass);
    /**
     * CPU_GROWTH just above has already loaded floatClass, so from here on both conditionals
     * return the cached classes.
     */
    public static final VsAttribute_t MEM_GROWTH  = new VsWorkloadAttribute_t( "Memory_Multiplier",1, floatAverageStrategyClass == null ? (floatAverageStrategyClass = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage")) : floatAverageStrategyClass, floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass);

    public static final VsAttribute_t CPU_PLATFORM  = new VsWorkloadAttribute_t( "CPU_Platform",   1, floatAverageStrategyClass == null ? (floatAverageStrategyClass = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage")) : floatAverageStrategyClass, floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass);
    public static final VsAttribute_t MEM_PLATFORM  = new VsWorkloadAttribute_t( "Memory_Platform",1, floatAverageStrategyClass == null ? (floatAverageStrategyClass = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage")) : floatAverageStrategyClass, floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass);

    public static final VsAttribute_t CPU_SPEED     = new VsWorkloadAttribute_t( "CPUSpeed",       1, floatAverageStrategyClass == null ? (floatAverageStrategyClass = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage")) : floatAverageStrategyClass, floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass);
    public static final VsAttribute_t CPU_NUM_UTIL  = new VsWorkloadAttribute_t( "CPUNumUtil",     1, floatAverageStrategyClass == null ? (floatAverageStrategyClass = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage")) : floatAverageStrategyClass, floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass);
    public static final VsAttribute_t MEM_UTIL      = new VsWorkloadAttribute_t( "MemoryUtil",     1, floatAverageStrategyClass == null ? (floatAverageStrategyClass = loadClass("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage")) : floatAverageStrategyClass, floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass);

    /**
     * Protected, so new instances come only from this package or from subclasses; each one is
     * registered in WORKLOAD like the constants.
     */
    protected
    VsWorkloadAttribute_t(String name, int composable, Class strategyClass, Class valueClass)
    {
        super( name, composable, strategyClass, valueClass );
        // Registration happens inside the constructor, so every constant is added to WORKLOAD
        // while the class is being initialized, in the order of declaration.
        WORKLOAD.add(this);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, which a static field initializer may
     * throw. A missing class then fails initialization of this class, and later uses of it raise
     * NoClassDefFoundError.
     */
    static Class
    loadClass(String className)
    {
		try {
			// Class.forName uses the caller's class loader and also initializes the loaded class.
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// initCause keeps the ClassNotFoundException as the cause. The cast is needed because
			// initCause returns Throwable.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
