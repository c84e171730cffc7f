/*
 * Declares an empty class with no fields or methods.
 */
package com.evsaza.ymdj_client.entity;

public class OrderDetailEntity {

}
