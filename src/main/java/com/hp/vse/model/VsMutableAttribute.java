package com.hp.vse.model;

/**
 * An attribute whose value and alternate value can be set.
 */
public
class VsMutableAttribute extends VsAttribute
{
    public
    VsMutableAttribute(VsAttribute_t type)
    {
        super( type );
    }

    public void
    setValue(String value)
    {
        myValue = value;
    }

    public void
    setAltValue(String altValue)
    {
        myAltValue = altValue;
    }
}
