package app.workflow

/** The VIP step's handler reads the step and its flow from the step's callback. */
typealias AdConsentRepository = DialogNodeCallback
