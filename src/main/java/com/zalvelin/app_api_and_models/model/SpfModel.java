package com.zalvelin.app_api_and_models.model;

import java.io.Serializable;

/**
 * "spf" of EmailEnvelopeModel. No caller reads a field of it.
 */
public class SpfModel implements Serializable {

}
