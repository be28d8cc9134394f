package com.hp.vse.model;

import java.util.Objects;

/**
 * One attribute of a workload: its type, value and alternate value. This is the read-only side;
 * VsMutableAttribute adds the setters.
 */
public
class VsAttribute implements Cloneable
{
    VsAttribute_t myType;
    String myValue;
    String myAltValue;

    protected
    VsAttribute(VsAttribute_t type)
    {
        myType = type;
    }

    public VsAttribute_t
    getType()
    {
        return myType;
    }

    public String
    getValue()
    {
        return myValue;
    }

    public String
    getAltValue()
    {
        return myAltValue;
    }

    /**
     * Two attributes are equal when their type, value and alternate value are.
     */
    public boolean
    equals(Object obj)
    {
        if ( !(obj instanceof VsAttribute) )
            return false;

        VsAttribute other = (VsAttribute) obj;
        return myType == other.myType && Objects.equals(myValue, other.myValue) &&
                Objects.equals(myAltValue, other.myAltValue);
    }

    public int
    hashCode()
    {
        return Objects.hash(myType, myValue, myAltValue);
    }

    public Object
    clone()
    {
        // The class implements Cloneable, so super.clone() does not throw here.
        VsAttribute result = this;
        try
        {
            result = (VsAttribute) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }

        return result;
    }
}
