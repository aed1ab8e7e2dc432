package com.cytaria.app.models;

/**
 * One uploaded prescription image as the upload reply lists it; the screens read only the user data.
 */
public class ImageDataPrescription {
}
