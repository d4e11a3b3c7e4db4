Feature: Example test pack

  Scenario: Core settings and the proto template
    Given the core settings are read
    Then the proto template is copied

  Scenario: Browser options
    Given the Chrome options are built
    Then the Firefox options are built
