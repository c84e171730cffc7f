/*
 * Empty public class that declares no fields or methods.
 */
package com.evsaza;

public class DataBindingTriggerClass {
}
