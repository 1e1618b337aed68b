package com.prilazo.alto.launcher;

/**
 * Trigger class for data binding
 */
public class DataBindingTriggerClass {
}
