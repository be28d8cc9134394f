/*
 * Defines a fixed set of workload kinds as four shared constants, each built once from a name
 * string and handed to the VsBasicEnum parent; the private constructor stops other code from
 * adding instances.
 */
package com.hp.vse.model;

import com.hp.vse.util.vsenum.VsBasicEnum;

public class VsWorkload_t extends VsBasicEnum {
    //~ Static fields/initializers *******************************************************************

    public static final String VM_GUEST_NAME = "vmguest";

    /**
     * NONVM_NAME holds this same string, so a name check against either constant matches OTHER's
     * identifier.
     */
    public static final String OTHER_NAME = "OTHER";

    /** Non-VM workloads share the name of {@link #OTHER}. */
    public static final String NONVM_NAME = "OTHER";

    public static final String DEFAULT_NAME = "vcm-xxx";

    public static final String NORMAL_NAME = "normal";

    /**
     * WHOLE_OS takes its identifier from DEFAULT_NAME rather than a name of its own.
     */
    public static final VsWorkload_t WHOLE_OS = new VsWorkload_t(DEFAULT_NAME);
    public static final VsWorkload_t OTHER = new VsWorkload_t(OTHER_NAME);
    public static final VsWorkload_t VM_GUEST = new VsWorkload_t(VM_GUEST_NAME);
    public static final VsWorkload_t NORMAL = new VsWorkload_t(NORMAL_NAME);

    //~ Constructors *********************************************************************************

    private VsWorkload_t(String sourceId) {
        super(sourceId);
    }
}
