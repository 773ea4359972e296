package app.user

/** The record service, under the name the network module registers it by. */
typealias UserRepository = repository.UserRepository
