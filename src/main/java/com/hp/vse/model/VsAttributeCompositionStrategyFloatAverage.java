package com.hp.vse.model;

/** Composition strategy that averages float values when workloads are composed. */
public
class VsAttributeCompositionStrategyFloatAverage
{
}
