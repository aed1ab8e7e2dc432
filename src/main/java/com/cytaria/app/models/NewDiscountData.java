package com.cytaria.app.models;

/**
 * The discount data of a cart reply; the cart screens read the discount amount from the cart itself.
 */
public class NewDiscountData {
}
