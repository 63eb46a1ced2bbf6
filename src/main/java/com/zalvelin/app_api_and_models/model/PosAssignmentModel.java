package com.zalvelin.app_api_and_models.model;

import java.io.Serializable;

/**
 * "homevisit_Assignment" / "labpackage_Assignment" of PosModel. No caller reads a field of it.
 */
public class PosAssignmentModel implements Serializable {

}
