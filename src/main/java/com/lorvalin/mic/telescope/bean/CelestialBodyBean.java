/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.lorvalin.mic.telescope.bean;

public class CelestialBodyBean {

}
