package com.hp.vse.model;

import com.hp.vse.util.vsenum.VsBasicEnum;
import java.util.ArrayList;
import java.util.List;

/**
 * Attribute type: its name, which is its id, how it composes, its composition strategy class and
 * its value class.
 */
public
class VsAttribute_t extends VsBasicEnum
{
    /**
     * The workload attributes in the order they were created. Each VsWorkloadAttribute_t adds
     * itself.
     */
    public static final List WORKLOAD = new ArrayList();

    int myComposable;
    Class myStrategyClass;
    Class myValueClass;

    protected
    VsAttribute_t(String name, int composable, Class strategyClass, Class valueClass)
    {
        super( name );
        myComposable = composable;
        myStrategyClass = strategyClass;
        myValueClass = valueClass;
    }
}
