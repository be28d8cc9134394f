package com.hp.vse.model;

/** Composition strategy that keeps the last value when workloads are composed. */
public
class VsAttributeCompositionStrategyLast
{
}
