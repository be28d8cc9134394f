package com.hp.vse.util.vsenum;

import java.io.Serializable;

/**
 * Base of the enumerated "_t" types. Each constant keeps the id it was created with, which
 * toString() returns. Equality is identity, since each constant is a singleton.
 */
public
class VsBasicEnum implements Serializable
{
    /**
     * Id of this constant.
     */
    private String mySourceId;

    protected
    VsBasicEnum(String sourceId)
    {
        mySourceId = sourceId;
    }

    public String
    toString()
    {
        return mySourceId;
    }
}
