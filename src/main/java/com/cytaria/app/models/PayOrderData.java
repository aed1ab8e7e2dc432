package com.cytaria.app.models;

import java.io.Serializable;

/**
 * The order data of a card payment reply; nothing reads its fields.
 */
public class PayOrderData implements Serializable {
}
