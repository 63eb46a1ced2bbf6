package com.zalvelin.app_api_and_models.model;

import java.io.Serializable;

/**
 * "consultation_service_model" of the consultation booking, request and session results.
 * No caller reads a field of it.
 */
public class ConsultationServiceModel implements Serializable {

}
