package com.hp.vse.model;

import com.hp.vse.util.vsenum.VsBasicEnum;

public class VsContainer_t extends VsBasicEnum {
    //~ Static fields/initializers *******************************************************************

    /** The container type that a workload descriptor takes by default. */
    public static final VsContainer_t VCM_WORKLOAD = new VsContainer_t("VCM_WORKLOAD");

    //~ Constructors *********************************************************************************

    private VsContainer_t(String sourceId) {
        super(sourceId);
    }
}
