package com.cytaria.app.models;

/**
 * An entry of a personal care category listing; the screens list such products as Product.
 */
public class PersonalCareData {
}
