package com.cytaria.app.models;

import java.io.Serializable;

/**
 * The customer data of a card payment reply; nothing reads its fields.
 */
public class PayCustomerData implements Serializable {
}
