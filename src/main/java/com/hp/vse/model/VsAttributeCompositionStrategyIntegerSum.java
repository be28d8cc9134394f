package com.hp.vse.model;

/** Composition strategy that sums integer values when workloads are composed. */
public
class VsAttributeCompositionStrategyIntegerSum
{
}
