Feature: Stopped pack

  Scenario: Stop
    Given the pack is stopped

  Scenario: Later
    Given a later step runs
