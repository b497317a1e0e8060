/*
 * Empty public class with no members.
 */
package com.cyberia.clapapp;

public class DataBindingTriggerClass {
}
