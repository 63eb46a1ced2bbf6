/*
 * Five user categories in declaration order, with no fields or methods.
 */
package com.zalvelin.app_api_and_models.utils;

public enum UserType {
    Patient, Admin, Doctor, PharmaRep, Brand
}
